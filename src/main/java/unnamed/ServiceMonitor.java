package unnamed;

/** Whether the VPN service runs, as the service publishes it. */
public final class ServiceMonitor {
    public static final StateCell running = new StateCell(false);

    private ServiceMonitor() {
    }
}

package unnamed;

/** The VPN's status, as the service publishes it (a ConnectionStatus). */
public final class ConnectionMonitor {
    public static final StateCell status = new StateCell(ConnectionStatus.OFF);

    private ConnectionMonitor() {
    }
}

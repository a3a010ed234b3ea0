package unnamed;

/** The VPN's status, as the service publishes it (a ConnectionStatus); VpnStatus.state is this one cell. */
public final class ConnectionMonitor {
    public static final StateCell status = new StateCell(ConnectionStatus.OFF);

    private ConnectionMonitor() {
    }
}

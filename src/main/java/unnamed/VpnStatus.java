package unnamed;

/**
 * The VPN's status as the service publishes it: a ConnectionStatus (ConnectedState while a profile
 * runs). One cell with ConnectionMonitor.status, which the screens read.
 */
public final class VpnStatus {
    public static final StateCell state = ConnectionMonitor.status;

    private VpnStatus() {
    }
}

package unnamed;

/** The VPN runs a profile (the service publishes it as a ConnectedState). */
public class ConnectedStatus extends ConnectionStatus {
    public final String profileId;

    public ConnectedStatus(String profileId) {
        super("Connected");
        this.profileId = profileId;
    }
}

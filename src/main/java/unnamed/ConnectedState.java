package unnamed;

/** The VPN runs a profile; profileName holds the profile's id, as profileId does. */
public class ConnectedState extends ConnectedStatus {
    public final String profileName;

    public ConnectedState(String profileId) {
        super(profileId);
        this.profileName = profileId;
    }
}

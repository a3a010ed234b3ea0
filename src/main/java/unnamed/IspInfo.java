package unnamed;

/** An ISP: its name and country; as a record also the profile it was confirmed for. */
public final class IspInfo {
    public final String name;
    public final String countryCode;
    public final String profileId;

    public IspInfo(String name, String countryCode, String profileId) {
        this.name = name;
        this.countryCode = countryCode;
        this.profileId = profileId;
    }

    /** The record as the screens list it: ISP (when one was found), country, profile. */
    @Override
    public String toString() {
        return (name != null ? name + ", " : "") + countryCode + ": " + profileId;
    }
}

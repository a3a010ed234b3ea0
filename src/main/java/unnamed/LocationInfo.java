package unnamed;

/** Where the device is: the country of the network it is in. */
public final class LocationInfo {
    private final String countryCode;

    public LocationInfo(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getCountryCode() {
        return countryCode;
    }
}

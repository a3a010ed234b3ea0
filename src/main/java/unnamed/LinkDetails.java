package unnamed;

/** What a network's link shows: its interface name and whether it is metered. */
public final class LinkDetails {
    public final String name;
    public final String detail;

    public LinkDetails(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinkDetails && name.equals(((LinkDetails) o).name) && detail.equals(((LinkDetails) o).detail);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + detail.hashCode();
    }
}

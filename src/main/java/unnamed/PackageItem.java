package unnamed;

/** A strategy pack shown in the pack list: its name. */
public final class PackageItem {
    public final String name;

    public PackageItem(String name) {
        this.name = name;
    }
}

package unnamed;

/** A block list of the catalog; an id "url:<address>" names a list outside it. */
public final class BlockListEntry {
    public static final BlockListEntryCompanion Companion = new BlockListEntryCompanion();

    public final String id;
    public final String name;
    public final String url;

    public BlockListEntry(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}

package unnamed;

import java.util.List;

public final class BlockListEntryCompanion {
    /** The catalog's entry with this id; for "url:<address>" an entry of that address; else null. */
    public final BlockListEntry resolve(String id, List entries) {
        for (Object entry : entries) {
            if (((BlockListEntry) entry).id.equals(id)) return (BlockListEntry) entry;
        }
        if (!id.startsWith("url:")) return null;
        String url = id.substring(4);
        return new BlockListEntry(id, url, url);
    }
}

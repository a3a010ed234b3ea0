package unnamed;

/** Block-list entries that are not in the catalog: an own list named by its address ("url:<address>"). */
public final class LanguageBlockEntryFactory {
    private LanguageBlockEntryFactory() {
    }

    /** The entry of an own list's id; null for any other id. */
    public static BlockListEntry parse(String id, ParseMode mode) {
        if (!id.startsWith("url:") || id.length() <= 4) return null;
        String url = id.substring(4);
        return new BlockListEntry(id, url, url);
    }

    /** The entry for a typed http(s) address; null while the text is no such address. */
    public static BlockListEntry fromInput(String text) {
        String url = text.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://") || url.indexOf('.') < 0) return null;
        return parse("url:" + url, ParseMode.DEFAULT);
    }
}

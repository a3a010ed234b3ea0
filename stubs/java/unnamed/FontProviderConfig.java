// Stand-in for EmojiCompat's font provider config: its metadata loader.
package unnamed;

public final class FontProviderConfig {
    public final FontMetadataLoader metadataLoader;

    public FontProviderConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }

    /** EmojiCompat's default font provider for the context; there is none here (null). */
    public static FontProviderConfig forContext(Object context) {
        return null;
    }
}

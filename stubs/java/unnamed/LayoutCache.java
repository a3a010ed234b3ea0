// Stand-in for Compose's cached text layout inputs (MultiParagraphIntrinsics); never stale here.
package unnamed;

import java.util.List;

public final class LayoutCache {
    public final TextSource source;
    public final TextSpec spec;
    public final TextResolver resolver;
    public final Converter converter;
    public final List items;
    public final boolean loaded;

    public LayoutCache(TextSource source, TextSpec spec, TextResolver resolver, Converter converter, List items, boolean loaded) {
        this.source = source;
        this.spec = spec;
        this.resolver = resolver;
        this.converter = converter;
        this.items = items;
        this.loaded = loaded;
    }

    public boolean isStale() {
        // Fixed false; Compose's version turns true once a resolved font has changed.
        return false;
    }
}

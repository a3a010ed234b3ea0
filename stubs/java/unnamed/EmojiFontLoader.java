// Stand-in for EmojiCompat's font loader: the context it looks the font provider up for.
package unnamed;

public final class EmojiFontLoader {
    public final android.content.Context context;

    public EmojiFontLoader(android.content.Context context) {
        this.context = context;
    }
}

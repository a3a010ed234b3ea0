// Stand-in for EmojiCompat's font loader: the context it looks the font provider up for.
package unnamed;

public final class e9 {
    public final android.content.Context a;

    public e9(android.content.Context a) {
        this.a = a;
    }
}

// Stand-in for AndroidX emoji2's EmojiCompat. No emoji font is bundled, so process (g) has no
// emoji spans to add and hands the text back.
package unnamed;

public final class y90 {
    private static final y90 instance = new y90();
    public int loadState = 1;

    public static y90 a() {
        return instance;
    }

    public int c() {
        return loadState;
    }

    public CharSequence g(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }
}

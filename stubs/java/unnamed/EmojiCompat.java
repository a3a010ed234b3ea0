// Stand-in for AndroidX emoji2's EmojiCompat. No emoji font is bundled, so process has no
// emoji spans to add and hands the text back.
package unnamed;

public final class EmojiCompat {
    private static final EmojiCompat instance = new EmojiCompat();
    public int loadState = 1;

    public static EmojiCompat get() {
        return instance;
    }

    public int getLoadState() {
        return loadState;
    }

    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }
}

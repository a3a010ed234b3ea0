// Stand-in for AndroidX emoji2's EmojiProcessor.EmojiProcessCallback.
package unnamed;

public interface MatchCallback {
    Object get();

    boolean tryMatch(CharSequence text, int start, int end, MatchData data);
}

// Stand-in for EmojiCompat's load callback: onFailed reports a failed load.
package unnamed;

public interface EmojiLoadCallback {
    void onFailed(Throwable throwable);
}

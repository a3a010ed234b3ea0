// Stand-in for EmojiCompat's load callback: F reports a failed load.
package unnamed;

public interface aq {
    void F(Throwable throwable);
}

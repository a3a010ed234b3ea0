// Stand-in for EmojiCompat's metadata load callback: the outer callback and the executor it loads on.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class MetadataLoadCallback {
    public final EmojiLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public MetadataLoadCallback(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}

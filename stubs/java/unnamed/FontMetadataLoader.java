// Stand-in for EmojiCompat's font metadata loader: its lock, the executor it loads on and the load.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;


public class FontMetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public void load(MetadataLoadCallback callback) {
        callback.callback.onFailed(new UnsupportedOperationException("no emoji font here"));
    }
}

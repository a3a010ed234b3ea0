// Stand-in for EmojiCompat's metadata load callback: the outer callback and the executor it loads on.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class aa0 {
    public final aq callback;
    public final ThreadPoolExecutor executor;

    public aa0(aq callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}

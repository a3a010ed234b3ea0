// Stand-in for EmojiCompat's font metadata loader: its lock (c), the executor it loads on (e) and the load (a).
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class cg0 {
    public final Object c = new Object();
    public ThreadPoolExecutor e;

    public void a(aa0 callback) {
        callback.callback.F(new UnsupportedOperationException("no emoji font here"));
    }
}

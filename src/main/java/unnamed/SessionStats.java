package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the running session counts: the names the block lists stopped (counter, the last 100 in
 * entries, published in state) and the traffic statistics (traffic, a TrafficStats).
 */
public final class SessionStats {
    public static final SessionStats INSTANCE = new SessionStats();
    public static final Object LOCK = new Object();
    public static final AtomicLong counter = new AtomicLong();
    public static final List entries = new ArrayList();
    public static final StateCell state = new StateCell(EmptyValues.INSTANCE);
    public static final StateCell traffic = new StateCell(null);

    private SessionStats() {
    }

    /** A blocked query: counted, and its name kept. */
    public final void record(UdpPacket packet, String name) {
        synchronized (LOCK) {
            counter.incrementAndGet();
            entries.add(name);
            if (entries.size() > 100) entries.remove(0);
            state.updateState(null, Collections.unmodifiableList(new ArrayList(entries)));
        }
    }
}

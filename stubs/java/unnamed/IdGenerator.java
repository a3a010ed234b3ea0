// Stand-in for a Compose id source: a counter.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public final AtomicLong counter = new AtomicLong(1);
}

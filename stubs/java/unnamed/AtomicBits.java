// Stand-in for the atomic int of flags a FlagHolder keeps (java.util.concurrent's AtomicInteger).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicBits extends AtomicInteger {
    public AtomicBits(int initial) {
        super(initial);
    }
}

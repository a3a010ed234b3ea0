/*
 * Keeps bit flags in an atomic integer so that threads can test and add flags without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements Flaggable {
    public final AtomicBits flags = new AtomicBits(0);

    @Override
    public final boolean hasFlag(int i) {
        // True if any bit of i is set.
        return (flags.get() & i) != 0;
    }

    @Override
    public final void addFlag(int i) {
        AtomicInteger current;
        int value;
        // Compare-and-set loop: it retries when another thread changed the value in between, and
        // returns early if any bit of i is already present.
        do {
            current = flags;
            value = current.get();
            if ((value & i) != 0) {
                return;
            }
        } while (!current.compareAndSet(value, value | i));
    }
}

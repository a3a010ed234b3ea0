package unnamed;

/** Waits between engine restarts: 1 s, doubling up to 30 s; reset once the engine runs again. */
public final class Backoff {
    long next = 1000L;

    public final long next() {
        long delay = next;
        next = Math.min(delay * 2, 30_000L);
        return delay;
    }

    public final void reset() {
        next = 1000L;
    }
}

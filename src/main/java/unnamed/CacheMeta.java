package unnamed;

/** A downloaded block list: how many names it has and when it was fetched (ms). */
public final class CacheMeta {
    public final int count;
    public final long updated;

    public CacheMeta(int count, long updated) {
        this.count = count;
        this.updated = updated;
    }
}

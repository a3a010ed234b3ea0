package unnamed;

/** Stands in for AndroidX's Lifecycle as ShortcutActivity reads it: the slot of its coroutine scope. */
public final class ScopeHolder {
    public final ScopeSlot slot = new ScopeSlot();
    private final java.util.ArrayList<ScopeWorker> workers = new java.util.ArrayList<>();
    private boolean destroyed;

    /** Ties the scope to this lifecycle; a destroyed lifecycle cancels it at once. */
    public synchronized void register(ScopeWorker worker) {
        if (destroyed) {
            worker.cancel();
        } else {
            workers.add(worker);
        }
    }

    /** The lifecycle reached DESTROYED: its scopes are cancelled. */
    public synchronized void destroy() {
        destroyed = true;
        for (ScopeWorker worker : workers) {
            worker.cancel();
        }
        workers.clear();
    }
}

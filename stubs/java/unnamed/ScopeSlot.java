package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for AndroidX Lifecycle's internal scope reference: the lifecycle scope, set once. */
public final class ScopeSlot {
    public final Object ref = new AtomicReference();
}

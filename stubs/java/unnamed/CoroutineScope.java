package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: kotlinx's CoroutineScope under its decompiled name (a kotlinx CoroutineScope). */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    static CoroutineScope of(CoroutineContext context) {
        return () -> context;
    }

    default CoroutineContext getContext() {
        return getCoroutineContext();
    }
}

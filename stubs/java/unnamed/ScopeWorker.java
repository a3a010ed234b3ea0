/* Stand-in for AndroidX's LifecycleCoroutineScopeImpl: a scope that its lifecycle cancels when destroyed. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeWorker implements CoroutineScope {
    public final ScopeHolder holder;
    public final CoroutineContext context;

    public ScopeWorker(ScopeHolder holder, CoroutineContext context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /**
     * Throws without a Job; the androidx scope then does nothing.
     */
    public void cancel() {
        CoroutineScopeKt.cancel(this, null);
    }
}

/*
 * Stand-in for the suspend lambda of AndroidX's LifecycleCoroutineScopeImpl.register (kind 1): it
 * ties the scope to its lifecycle, or cancels it at once when the lifecycle is already destroyed.
 */
package unnamed;

public final class ScopeRegistration implements ComposeFunction {
    public final byte $kind;
    public final ScopeWorker worker;

    public ScopeRegistration(ScopeWorker worker, SuspendContinuation continuation, byte kind) {
        this.$kind = kind;
        this.worker = worker;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        worker.holder.register(worker);
        return kotlin.Unit.INSTANCE;
    }
}

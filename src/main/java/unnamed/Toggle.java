/*
 * Starts a block-list catalog refresh in the background and returns Unit right away. The
 * continuation and kind are not kept.
 */
package unnamed;

/** Task of toggleEnabledFlags: refreshes the block-list catalog (loading, failed). */
public final class Toggle implements Function2 {
    public final State loading, failed;

    public Toggle(State loading, State failed, Object continuation, byte kind) {
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // refresh updates the loading and failed states itself.
        BlockListTasks.inBackground(scope, () -> BlockListTasks.refresh(loading, failed));
        return Unit.INSTANCE;
    }
}

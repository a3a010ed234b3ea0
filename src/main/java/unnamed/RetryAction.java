/*
 * Retries the block-list catalog load: invoking it hands the scope and the loading and failed
 * states to ComposeHelpers.toggleEnabledFlags, which does the work.
 */
package unnamed;

/** The block-list editor's retry: loads the catalog again. */
public final class RetryAction implements Function0 {
    public final CoroutineScope scope;
    public final State loading, failed;

    public RetryAction(CoroutineScope scope, State loading, State failed) {
        this.scope = scope;
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public Object invoke() {
        ComposeHelpers.toggleEnabledFlags(scope, loading, failed);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the suspended state of one call into DispatchHandler.dispatch: a saved long, the last
 * result and a label. Resuming stores the result, sets the top label bit and calls dispatch again,
 * passing itself.
 */
package unnamed;

public final class ComposeContinuation extends ContinuationBase {

    public long savedValue;
    public Object result;
    public int label;
    public final DispatchHandler owner;

    public ComposeContinuation(DispatchHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 0x80000000;
        return this.owner.dispatch(0L, 0L, this);
    }
}

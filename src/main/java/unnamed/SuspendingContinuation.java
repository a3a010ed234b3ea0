/*
 * Holds the suspended state of one call into SuspendingHandler.handle: a saved state record, a
 * saved lambda, the last result and a label.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {

    public StateRecord savedState;
    public SuspendLambdaBase savedLambda;
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public SuspendingContinuation(SuspendingHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 0x80000000;
        // Re-entering handle with null arguments and this continuation resumes the call from its
        // saved label and fields.
        return this.owner.handle(null, null, this);
    }
}

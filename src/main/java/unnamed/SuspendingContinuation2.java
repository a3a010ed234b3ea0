/*
 * Keeps the state of AnimationSteps.step between suspensions: saved values, a resume label and the
 * last result.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public float F$0;
    public StepState L$0;
    public StepValue L$2;
    public StepScope L$3;
    public StepTarget L$4;
    public int label;
    public Object result;
    public int suspendFlags;

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Stores the result, sets the top bit of suspendFlags, and re-enters AnimationSteps.step
        // with this frame as its only non-null argument.
        this.suspendFlags |= Integer.MIN_VALUE;
        return AnimationSteps.step(null, null, null, this);
    }

    public SuspendingContinuation2(CallerFrame frame) {
        super(frame);
    }
}

// Stand-in for kotlin's ContinuationImpl: a state machine frame that resumeWith re-enters.
package unnamed;

public abstract class ContinuationBase implements CallerFrame {
    public final CallerFrame completion;

    public ContinuationBase(CallerFrame completion) {
        this.completion = completion;
    }

    public abstract Object resumeWith(Object result);
}

/*
 * Pairs a Continuation with an ExecutionContext so the object can also act as a StackFrame:
 * forward passes each result straight to the delegate, getContext returns the stored context, and
 * getTypedDelegate continues the frame chain through the delegate only when the delegate is itself
 * a StackFrame, otherwise returning null.
 */
package unnamed;

public final class DelegatingWrapper implements Continuation, StackFrame {
    public final Continuation delegate;
    public final ExecutionContext context;

    public DelegatingWrapper(Continuation typedDelegate, ExecutionContext context) {
        this.delegate = typedDelegate;
        this.context = context;
    }

    @Override
    public final StackFrame getTypedDelegate() {
        Continuation delegate = this.delegate;
        if (delegate instanceof StackFrame) {
            return (StackFrame) delegate;
        }
        return null;
    }

    @Override
    public final ExecutionContext getContext() {
        return context;
    }

    @Override
    public final void forward(Object result) {
        delegate.forward(result);
    }
}

package unnamed;

/**
 * A suspend lambda as the compiler lays it out: {@code invoke(scope, continuation)} creates a copy
 * bound to the continuation and runs its {@code invokeSuspend}. ScopeLaunchers starts one with
 * kotlinx's launch.
 */
public abstract class SuspendLambdaBase implements SuspendContinuation, ComposeFunction {
    public final int arity;
    public final SuspendContinuation completion;

    protected SuspendLambdaBase(int arity, SuspendContinuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract SuspendContinuation create(SuspendContinuation continuation, Object value);

    public abstract Object invokeSuspend(Object result);
}

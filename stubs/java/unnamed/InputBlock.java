// Stand-in for a draggable's suspend lambdas, (scope, continuation), by kind: 4 runs the drag block it
// wraps (first) in the drag scope; 5 calls the node's (first) stop callback with the stop event's
// (second) velocity.
package unnamed;

public final class InputBlock implements ComposeFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public InputBlock(Object first, Object second, Object third, SuspendContinuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 4) {
            return ((ComposeFunction) first).invoke(scope, continuation);
        }
        return ((InputNode) first).exitFilter.invoke(scope, ((StopEvent) second).velocity, continuation);
    }
}

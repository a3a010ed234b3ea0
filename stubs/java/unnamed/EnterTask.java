// Stand-in for the task a draggable launches when a drag starts: calls the node's start callback with
// the start position.
package unnamed;

public final class EnterTask implements ComposeFunction {
    public final InputNode node;
    public final long startPosition;

    public EnterTask(InputNode node, long startPosition, SuspendContinuation continuation) {
        this.node = node;
        this.startPosition = startPosition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return node.enterFilter.invoke(scope, startPosition, continuation);
    }
}

// Stand-in for the decompiled node callbacks: kind 2 runs the HandlerNode's handler with the node.
package unnamed;

public final class NodeAction implements kotlin.jvm.functions.Function1 {
    public final HandlerNode node;
    public final byte kind;

    public NodeAction(HandlerNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return node.handler.invoke(scope, node);
    }
}

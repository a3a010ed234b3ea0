/*
 * Modifier element wrapping a two-argument handler. create builds a HandlerNode holding the
 * handler and delegates to a DelegateNode whose callback is a NodeAction on that node; update only
 * swaps in the new handler.
 */
package unnamed;

final class NodeElement extends ModifierElement {
    public final TwoArgFunction handler;

    public NodeElement(TwoArgFunction handler) {
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        // Equality compares the handler by reference, while hashCode uses the handler's own
        // hashCode.
        return this.handler == ((NodeElement) other).handler;
    }

    @Override
    public final ModifierNode create() {
        HandlerNode node = new HandlerNode();
        node.handler = this.handler;
        NodeAction action = new NodeAction(node, (byte) 2);
        DelegateNode delegateNode = new DelegateNode();
        delegateNode.callback = action;
        node.delegate(delegateNode);
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        HandlerNode handlerNode = (HandlerNode) node;
        handlerNode.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}

// Stand-in for Compose's SuspendingPointerInputModifierNode: the handler it calls.
package unnamed;

public class DelegateNode extends ModifierNode {
    public NodeAction callback;
}

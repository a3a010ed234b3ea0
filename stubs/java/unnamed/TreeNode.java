// Stand-in for Compose's LayoutNode as ActionTask reads it: its layout state and node chain.
package unnamed;

public class TreeNode {
    public final LayoutState layoutState = new LayoutState();
    public final Chain nodes = new Chain();

    public static final class Chain {
        public AttachableNode head;
    }
}

// Stand-in for Compose's LayoutNode internals: its owner.
package unnamed;

public class LayoutNodeBase {
    public NodeOwner owner;
}

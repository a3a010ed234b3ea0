// Stand-in for Compose's LayoutNodeLayoutDelegate: the main pass and the lookahead pass (if any).
package unnamed;

public final class LayoutState {
    public final SecondaryLayout primary = new SecondaryLayout();
    public SecondaryLayout secondary;
}

// Stand-in for Compose's AndroidComposeView as a layout reads it: density, direction, root node, observer.
package unnamed;

public class AndroidComposeHost implements NodeOwner {
    public final OwnerObserver snapshotObserver = new OwnerObserver();
    public final LayoutNodeBase root = new LayoutNodeBase();
    public Density density = new Density(1f);
    public LayoutDirectionKind layoutDirection = LayoutDirection.Ltr;

    public OwnerObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public Density getDensity() {
        return density;
    }

    public LayoutDirectionKind getLayoutDirection_2() {
        return layoutDirection;
    }

    public LayoutNodeBase getRoot() {
        return root;
    }
}

/*
 * Declares the tree operations a layout node exposes on top of intrinsic measurement.
 */
package unnamed;

public interface LayoutNode extends IntrinsicMeasurable {
    void addChild(Node node);

    int getChildCount();

    LayoutNode getParentNode();

    Owner getOwner();

    LayoutNodeBase getLayoutNode();

    void detach();

    void markDirty();

    void requestLayout();
}

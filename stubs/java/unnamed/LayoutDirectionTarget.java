// Stand-in for Compose's LayoutNode as a measure policy sets its direction.
package unnamed;

public interface LayoutDirectionTarget {
    void setParentLayoutDirection(LayoutDirection direction);
}

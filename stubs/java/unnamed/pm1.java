// Stand-in for Compose's LayoutNode as a measure policy sets its direction.
package unnamed;

public interface pm1 {
    void setParentLayoutDirection(fw0 direction);
}

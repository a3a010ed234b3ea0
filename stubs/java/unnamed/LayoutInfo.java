// Stand-in for Compose's layout node placeable, as far as its placement scope.
package unnamed;

public class LayoutInfo {
    public MeasureDelegate delegate;
}

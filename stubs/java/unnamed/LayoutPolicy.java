package unnamed;

/** Stand-in: Compose's row/column MeasurePolicy; a layout node View is a horizontal or vertical LinearLayout. */
public class LayoutPolicy {
    public final boolean horizontal;

    public LayoutPolicy(boolean horizontal) {
        this.horizontal = horizontal;
    }
}

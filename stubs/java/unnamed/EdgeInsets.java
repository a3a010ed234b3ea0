// Stand-in for AndroidX core's Insets (androidx.core.graphics.Insets).
package unnamed;

public final class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int left, top, right, bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * This stub always builds a new instance, while AndroidX returns NONE for all-zero insets.
     */
    public static EdgeInsets fromPlatform(android.graphics.Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}

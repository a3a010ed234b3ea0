// Stand-in for Compose's WindowInsets: the insets at each side.
package unnamed;

public interface WindowInsets {
    int getTop(DensityScope density);

    int getBottom(DensityScope density);

    int getLeft(DensityScope density, LayoutDirection direction);

    int getRight(DensityScope density, LayoutDirection direction);
}

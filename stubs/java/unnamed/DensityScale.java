// Stand-in for Compose's Density: converts packed sizes between pixels and dp.
package unnamed;

public final class DensityScale {
    public final float density;

    public DensityScale(float density) {
        this.density = density;
    }

    public long toDp(long pxSize) {
        return DpSizes.scale(pxSize, 1 / density);
    }

    public long toPx(long dpSize) {
        return DpSizes.scale(dpSize, density);
    }
}

// Stand-in for Compose's Density: conversions between px, dp and sp. Sizes pack two floats (DpSizes),
// a TextUnit packs the sp type (1) in the high 32 bits and the value's float bits in the low ones.
package unnamed;

public interface DensityScope {
    float getDensity();

    float getFontScale();

    /** px to dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    /** dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundDpToPx(float dp) {
        return Math.round(toPx(dp));
    }

    /** px (an Int) to dp. */
    default float toDpFromInt(int px) {
        return px / getDensity();
    }

    /** sp to dp. */
    default float toSp(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** sp to px. */
    default float toSpSize(long sp) {
        return toPx(toSp(sp));
    }

    default int roundSpToPx(long sp) {
        return Math.round(toSpSize(sp));
    }

    /** A px size to a dp size. */
    default long toDpSize(long size) {
        return DpSizes.scale(size, 1 / getDensity());
    }

    /** A dp size to a px size. */
    default long toPxSize(long size) {
        return DpSizes.scale(size, getDensity());
    }

    /** px to sp. */
    default long toDpSizeFromPx(float px) {
        return toSizeDp(toDp(px));
    }

    /** dp to sp. */
    default long toSizeDp(float dp) {
        return (1L << 32) | (Float.floatToRawIntBits(dp / getFontScale()) & 0xffffffffL);
    }
}

// Stand-in for Compose's WindowInfo size: pixels (ints packed) and dp (floats packed).
package unnamed;

public final class ScreenSize {
    public final long size;
    public final long dpSize;

    public ScreenSize(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }
}

// Stand-in for Compose's DpSize/Size packing: two floats, width in the high 32 bits.
package unnamed;

public final class DpSizes {
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static long scale(long size, float factor) {
        return pack(Float.intBitsToFloat((int) (size >> 32)) * factor, Float.intBitsToFloat((int) size) * factor);
    }
}

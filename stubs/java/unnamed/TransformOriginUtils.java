// Stand-in for Compose's TransformOrigin: CENTER is (0.5, 0.5) as packed floats.
package unnamed;

public final class TransformOriginUtils {
    public static final int STABLE = 0;
    public static final long CENTER = DpSizes.pack(0.5f, 0.5f);
    public static final long DEFAULT = CENTER;

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String asString(long origin) {
        return "TransformOrigin(" + Float.intBitsToFloat((int) (origin >> 32)) + ", " + Float.intBitsToFloat((int) origin) + ")";
    }
}

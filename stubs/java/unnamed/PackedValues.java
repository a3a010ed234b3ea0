// Stand-in for Compose's packed inline values (Color, DpSize, …): compared by their bits.
package unnamed;

public final class PackedValues {
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}

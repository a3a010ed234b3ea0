package unnamed;

/** Stand-in: Compose's color conversion to the default (sRGB) space: the space id becomes 0. */
public final class ColorConversions {
    public static long convertToDefault(long encoded) {
        return encoded & ~0x3FL;
    }
}

package unnamed;

/** Stand-in: Compose's conversion of a packed color into another space: the space id is replaced. */
public final class ColorLongConverter {
    public static long convert(long encoded, ColorSpaceIds space) {
        return encoded & ~0x3FL | space.id;
    }
}

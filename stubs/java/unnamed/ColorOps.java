package unnamed;

/** Stand-in: Compose Color helpers: a color is the ARGB int in the high 32 bits of a long (sRGB). */
public final class ColorOps {
    public static long fromArgb(long argb) { return (argb & 0xffffffffL) << 32; }
    public static int toArgb(long color) { return (int) (color >>> 32); }
    public static long copyAlpha(float alpha, long color) {
        return fromArgb(((long) Math.round(alpha * 255) << 24) | (toArgb(color) & 0xffffffL));
    }
}

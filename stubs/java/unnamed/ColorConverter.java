package unnamed;

/** Stand-in: Compose's Color(Long) (see ColorOps). */
public final class ColorConverter {
    public static long toColor(long argb) { return ColorOps.fromArgb(argb); }
}

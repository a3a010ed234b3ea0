package unnamed;

/** Stand-in: Compose's Color.copy(alpha) and Color.Unspecified (0). */
public final class Colors {
    public static final long DEFAULT = 0L;
    public static long withAlpha(float alpha, long color) { return ColorOps.copyAlpha(alpha, color); }
}

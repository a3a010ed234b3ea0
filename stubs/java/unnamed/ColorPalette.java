package unnamed;

/** Stand-in: Material3's ColorScheme: the colors of the light or the dark theme. */
public class ColorPalette {
    public final long primary, background, onBackground;
    public ColorPalette(long primary, long background, long onBackground) {
        this.primary = primary;
        this.background = background;
        this.onBackground = onBackground;
    }
    public static ColorPalette of(boolean dark) {
        return dark ? new ColorPalette(ColorOps.fromArgb(0xFFD0BCFFL), ColorOps.fromArgb(0xFF1C1B1FL), ColorOps.fromArgb(0xFFE6E1E5L))
                : new ColorPalette(ColorOps.fromArgb(0xFF6750A4L), ColorOps.fromArgb(0xFFFFFBFEL), ColorOps.fromArgb(0xFF1C1B1FL));
    }
}

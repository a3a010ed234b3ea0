package unnamed;

/** Stand-in: Material3's ColorScheme: the colors of the light or the dark theme (error, secondary container and
 * surface as ColorScheme reads them). */
public class ColorPalette extends ColorScheme {
    public final long primary, background, onBackground;
    public ColorPalette(long primary, long background, long onBackground) {
        this(primary, background, onBackground, ColorOps.fromArgb(0xFFB3261EL), ColorOps.fromArgb(0xFFE8DEF8L), ColorOps.fromArgb(0xFFFEF7FFL));
    }
    public ColorPalette(long primary, long background, long onBackground, long error, long secondaryContainer, long surface) {
        super(error, secondaryContainer, surface);
        this.primary = primary;
        this.background = background;
        this.onBackground = onBackground;
    }
    public static ColorPalette of(boolean dark) {
        return dark ? new ColorPalette(ColorOps.fromArgb(0xFFD0BCFFL), ColorOps.fromArgb(0xFF1C1B1FL), ColorOps.fromArgb(0xFFE6E1E5L),
                ColorOps.fromArgb(0xFFF2B8B5L), ColorOps.fromArgb(0xFF4A4458L), ColorOps.fromArgb(0xFF141218L))
                : new ColorPalette(ColorOps.fromArgb(0xFF6750A4L), ColorOps.fromArgb(0xFFFFFBFEL), ColorOps.fromArgb(0xFF1C1B1FL));
    }
}

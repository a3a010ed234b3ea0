package unnamed;

/** Stand-in: Material3's ColorScheme (the colors the files read, as packed Compose colors); ColorPalette is the whole scheme. */
public class ColorScheme {
    public final long accentColor, highlightColor, surfaceColor;

    public ColorScheme(long accentColor, long highlightColor, long surfaceColor) {
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.surfaceColor = surfaceColor;
    }
}

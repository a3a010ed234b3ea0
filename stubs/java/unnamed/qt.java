package unnamed;

/** Stand-in: Material3's ColorScheme under its minified name; w is the error color. */
public class qt extends ColorScheme {
    public final long w = accentColor;

    public qt(long accentColor, long highlightColor, long surfaceColor) {
        super(accentColor, highlightColor, surfaceColor);
    }
}

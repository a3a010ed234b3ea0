package unnamed;

/** Stand-in: Material3's ColorScheme (the colors the files read, as packed Compose colors). */
public class ColorScheme {
    public final long accentColor = 0xFFB3261EL << 32, highlightColor = 0xFFE8DEF8L << 32, surfaceColor = 0xFFFEF7FFL << 32;
}

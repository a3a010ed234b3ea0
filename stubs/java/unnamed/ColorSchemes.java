package unnamed;

/** Stand-in: Material3's LocalColorScheme. */
public final class ColorSchemes {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(c -> new ColorScheme());
}

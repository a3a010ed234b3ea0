package unnamed;

/** Stand-in: Material3's LocalColorScheme, the one key of ColorSchemeLocals. */
public final class ColorSchemes {
    public static final CompositionLocalKey LOCAL = ColorSchemeLocals.LocalColorScheme;
}

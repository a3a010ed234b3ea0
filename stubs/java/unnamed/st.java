package unnamed;

/** Stand-in: Material3's LocalColorScheme under its minified name, the one key of ColorSchemeLocals. */
public final class st {
    public static final CompositionLocalKey a = ColorSchemeLocals.LocalColorScheme;
}

package unnamed;

/** Stand-in: Material3's LocalColorScheme under its minified name. */
public final class st {
    public static final CompositionLocalKey a = new CompositionLocalKey(c -> new qt());
}

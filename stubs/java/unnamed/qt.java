package unnamed;

/** Stand-in: Material3's ColorScheme under its minified name; w is the error color. */
public final class qt extends ColorScheme {
    public final long w = accentColor;
}

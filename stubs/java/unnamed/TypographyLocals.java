package unnamed;

/** Stand-in: Material3's LocalTypography. */
public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(c -> new Typography());
}

package unnamed;

/** Stand-in: Material3's LocalTypography and its style tokens. */
public final class TypographyTokens {
    public static final TextStyleHolder LocalTypography = new TextStyleHolder(new LocalDefaultFactory((byte) 32), (byte) 0);
    public static TextStyleValue resolve(TextStyleValue token, Composer composer) { return token; }
}

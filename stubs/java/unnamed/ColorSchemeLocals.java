package unnamed;

/** Stand-in: Material3's LocalColorScheme. */
public final class ColorSchemeLocals {
    public static final TextStyleHolder LocalColorScheme = new TextStyleHolder(new LocalDefaultFactory((byte) 30), (byte) 0);
}

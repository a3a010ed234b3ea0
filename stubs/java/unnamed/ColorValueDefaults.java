package unnamed;

/** Stand-in: the default ColorValue. */
public final class ColorValueDefaults {
    public static final ColorValue DEFAULT = new ColorValue();
}

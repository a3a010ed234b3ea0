/*
 * Builds the shared default ColorSpec from one base color and the same color at 0.4 alpha.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final ColorSpec DEFAULT;

    static {
        long color = ColorConverter.toColor(4282550004L);
        DEFAULT = new ColorSpec(color, Colors.withAlpha(0.4f, color));
    }
}

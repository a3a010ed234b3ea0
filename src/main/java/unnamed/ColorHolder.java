/*
 * Pairs a replaceable ColorState with a final color that is always ColorValueDefaults.DEFAULT.
 */
package unnamed;

public final class ColorHolder {
    public ColorState state;
    public final ColorValue color;

    public ColorHolder(ColorState colorState) {
        ColorValue defaultColor = ColorValueDefaults.DEFAULT;
        this.state = colorState;
        this.color = defaultColor;
    }
}

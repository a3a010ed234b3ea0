package unnamed;

/** Stand-in: a Material3 color value. */
public class ColorValue {
}

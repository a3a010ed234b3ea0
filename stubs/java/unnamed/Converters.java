// Stand-in for Compose's resolution of a converter for a layout key; the converter needs none.
package unnamed;

public final class Converters {
    public static Converter resolve(Converter converter, LayoutKey key) {
        return converter;
    }
}

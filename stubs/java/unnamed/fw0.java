// Stand-in for Compose's LayoutDirection under its minified name (LayoutDirection is it).
package unnamed;

public interface fw0 {
}

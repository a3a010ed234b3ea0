// Stand-in for Compose's Owner (the view hosting a layout tree).
package unnamed;

public interface Owner {
}

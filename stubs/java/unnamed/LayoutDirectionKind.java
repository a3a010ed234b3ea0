// Stand-in for Compose's LayoutDirection under another name (LayoutDirection is it).
package unnamed;

public interface LayoutDirectionKind {
}

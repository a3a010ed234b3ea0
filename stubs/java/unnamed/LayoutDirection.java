// Stand-in for Compose's LayoutDirection; LayoutDirectionKind is its other name.
package unnamed;

public enum LayoutDirection implements LayoutDirectionKind {
    Ltr, Rtl
}

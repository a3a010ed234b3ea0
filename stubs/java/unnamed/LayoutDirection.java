// Stand-in for Compose's LayoutDirection; fw0 and LayoutDirectionKind are its other names.
package unnamed;

public enum LayoutDirection implements fw0, LayoutDirectionKind {
    Ltr, Rtl
}

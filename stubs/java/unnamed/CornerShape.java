package unnamed;

/** Stand-in: Material3's shape keys (tokens). */
public enum CornerShape {
    CornerSmall, CornerExtraSmall
}

package unnamed;

/** Stand-in: Material3's typography keys (tokens). */
public enum TypographyType {
    LabelLarge, BodySmall
}

package unnamed;

/** Stand-in: Compose's TextStyle as a theme gives it: a font size in sp. */
public final class TextStyleValue {
    public final float fontSize;
    public TextStyleValue(float fontSize) { this.fontSize = fontSize; }
}

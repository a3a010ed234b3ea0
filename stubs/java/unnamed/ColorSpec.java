package unnamed;

/** Stand-in: Material3's a pair of colors (a color and its faded form). */
public final class ColorSpec {
    public final long color, faded;
    public ColorSpec(long color, long faded) { this.color = color; this.faded = faded; }
}

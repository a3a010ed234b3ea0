package unnamed;

/** Stand-in: Compose's TextSelectionColors: the handle color and the selection background (its faded form). */
public class ColorSpec {
    public final long color, faded;
    public ColorSpec(long color, long faded) { this.color = color; this.faded = faded; }
}

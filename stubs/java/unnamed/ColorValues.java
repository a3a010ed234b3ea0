package unnamed;

/** Stand-in: Compose's Color companion (its stability marker). */
public final class ColorValues {
    public static final int sentinel = 0;
}

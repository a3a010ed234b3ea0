package unnamed;

/** Stand-in: Compose's rememberBoxMeasurePolicy. */
public final class Boxes {
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) { return new BoxPolicy(); }
}

package unnamed;

/** Stand-in: Compose's rowMeasurePolicy. */
public final class RowLayouts {
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Ignores arrangement and alignment, unlike Compose, whose row policy measures and places
        // with both.
        return new RowPolicy();
    }
}

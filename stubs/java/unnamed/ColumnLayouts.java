package unnamed;

/** Stand-in: Compose's columnMeasurePolicy. */
public final class ColumnLayouts {
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy();
    }
}

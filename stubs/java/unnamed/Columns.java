package unnamed;

/** Stand-in: Compose's columnMeasurePolicy. */
public final class Columns {
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return new ColumnPolicy(); }
}

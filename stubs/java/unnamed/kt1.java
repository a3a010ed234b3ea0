package unnamed;

/** Stand-in: Compose's rowMeasurePolicy under its minified name. */
public final class kt1 {
    public static lt1 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new lt1();
    }
}

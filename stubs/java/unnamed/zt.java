package unnamed;

/** Stand-in: Compose's columnMeasurePolicy under its minified name. */
public final class zt {
    public static bu a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new bu();
    }
}

package unnamed;

/** Stand-in: Compose's Updater.set: hands the value to the open node View (see Composer.applyToNode). */
public final class ComposeNodeSetters {
    public static void set(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }

    public static void applyPending(Composer composer) {
    }
    /** The composite key hash's setter step (nothing to set on a View). */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer composer1) {
    }
}

package unnamed;

/** Stand-in: Compose's Updater.set (s) and the pending-apply step (p) under their minified names. */
public final class yq1 {
    public static void s(Object setter, Composer composer, Object value) {
        ComposeNodeSetters.set(setter, composer, value);
    }

    public static void p(Composer composer) {
    }
}

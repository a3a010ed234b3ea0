package unnamed;

/** Stand-in: Compose's Updater.set (see NodeUpdater). */
public final class Updaters {
    public static void set(Object setter, Composer composer, Object value) { composer.applyToNode(value); }
}

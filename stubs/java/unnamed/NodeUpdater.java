package unnamed;

/** Stand-in: Compose's Updater.set: hands the value to the open node View (Composer.applyToNode). */
public class NodeUpdater extends NodeSetter {
    public static void set(Object setter, Composer composer, Object value) { composer.applyToNode(value); }
}

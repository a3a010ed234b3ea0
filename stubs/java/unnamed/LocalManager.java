// Stand-in for Compose's ModifierLocalManager: inserted and removed providers, by key.
package unnamed;

public class LocalManager {
    public boolean invalidated;
    public ObjectList removed;
    public ObjectList removedKeys;
    public ObjectList inserted;
    public ObjectList insertedKeys;

    public static void invalidateConsumers(AttachableNode node, LocalKey key) {
        if (node instanceof CompatNode) ((CompatNode) node).updateConsumer();
    }
}

// Stand-in for Compose's ModifierLocalManager: inserted and removed providers, by key.
package unnamed;

import java.util.Set;

public class LocalManager {
    public boolean invalidated;
    public ObjectList removed;
    public ObjectList removedKeys;
    public ObjectList inserted;
    public ObjectList insertedKeys;

    // Collects the nodes whose consumers read the key; the caller updates each once.
    public static void invalidateConsumers(AttachableNode node, LocalKey key, Set updates) {
        if (node instanceof CompatNode) updates.add(node);
    }
}

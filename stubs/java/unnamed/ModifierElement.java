// Stand-in for Compose's ModifierNodeElement: makes and updates its node.
package unnamed;

public abstract class ModifierElement implements Modifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}

package unnamed;

/** Stand-in: the factory of Compose's composed clickable modifier. */
public final class ModifierFactory {
    public final ModifierNode node;

    public ModifierFactory(ScopeState indication, boolean enabled, boolean persist, SemanticRole role, kotlin.jvm.functions.Function0 onClick) {
        node = new ModifierNode(enabled, null, indication, persist, role, onClick);
    }
}

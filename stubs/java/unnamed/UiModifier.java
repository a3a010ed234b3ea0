package unnamed;

/** Stand-in: a Compose Modifier name (every modifier object is one). */
public interface UiModifier extends ModifierChain {
}

package unnamed;

/** Stand-in: a Compose Modifier name (z71, every modifier object, is one). */
public interface UiModifier extends ModifierChain {
}

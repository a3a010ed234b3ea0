package unnamed;

/** Stand-in: a Compose Modifier name. */
public interface ModifierChain extends Modifier {
}

package unnamed;

/** Stand-in: Compose's CompositionLocalMap (the object is PersistentCompositionLocalMap). */
public interface LocalMap {
}

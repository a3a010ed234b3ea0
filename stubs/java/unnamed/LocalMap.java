package unnamed;

/** Stand-in: Compose's CompositionLocalMap (the object is uj1). */
public interface LocalMap {
}

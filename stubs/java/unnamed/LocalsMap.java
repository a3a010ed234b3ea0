package unnamed;

/** Stand-in: a CompositionLocalMap name. */
public interface LocalsMap extends LocalMap {
}

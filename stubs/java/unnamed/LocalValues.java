package unnamed;

/** Stand-in: a CompositionLocalMap name. */
public interface LocalValues extends LocalsMap {
}

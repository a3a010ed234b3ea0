package unnamed;

/** Stand-in: Compose's node factory under its minified name (the composer makes the node). */
public final class mm0 {
}

package unnamed;

/** Stand-in: Compose's compound key hash setter (unused by View nodes). */
public final class KeyHashes {
    public static void apply(int hash, Composer composer, int key, NodeSetter setter) { }
}

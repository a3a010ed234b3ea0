package unnamed;

/** Stand-in: Compose's fill modifiers under their minified name. */
public final class b32 {
    public static final dd0 a = new dd0();
}

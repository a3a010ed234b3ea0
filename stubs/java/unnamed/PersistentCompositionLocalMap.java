package unnamed;

/** Stand-in: Compose's composition-locals map (see ComposeState). */
public final class PersistentCompositionLocalMap extends ComposeState implements LocalValues {
    public static final PersistentCompositionLocalMap INSTANCE = new PersistentCompositionLocalMap();
}

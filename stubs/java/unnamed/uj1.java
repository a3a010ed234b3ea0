package unnamed;

/** Stand-in: Compose's composition-locals map under its minified name (see ComposeState). */
public final class uj1 extends ComposeState implements LocalValues {
    public static final uj1 INSTANCE = new uj1();
}

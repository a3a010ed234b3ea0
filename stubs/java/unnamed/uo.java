package unnamed;

/** Stand-in: Compose's rememberComposableLambda under its minified name. */
public final class uo {
    public static ComposableLambda N(int key, Object block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}

package unnamed;

/** Stand-in: Compose's rememberComposableLambda. */
public final class ComposeLambdas {
    /**
     * The composer is ignored; Compose remembers the lambda in it.
     */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }
}

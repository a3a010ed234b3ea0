package unnamed;

/**
 * Stand-in: Compose's ComposableLambdaImpl. Calling it runs its block (a kotlin function object of the
 * same arity) inside a group keyed by key; the composer is the last-but-one argument.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2, ScreenContent, ComposableBlock, kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public Object call(Object... args) {
        Composer composer = (Composer) args[args.length - 2];
        composer.startGroup(key);
        try {
            return Composer.invoke(block, args);
        } finally {
            composer.endGroup(false);
        }
    }

    @Override public Object invoke(Object a, Object b) { return call(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return call(a, b, c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return call(a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return call(a, b, c, d, e); }
}

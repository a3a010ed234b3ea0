package unnamed;

/** Stand-in: Compose's LocalDensity (from the context's display). */
public final class CompositionLocals {
    public static final CompositionLocalKey density =
            new CompositionLocalKey(c -> new ScreenDensity(c.context.getResources().getDisplayMetrics().density));
}

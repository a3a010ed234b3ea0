package unnamed;


/** Stand-in: Compose's LocalContext, LocalConfiguration and LocalResources (from the composer's context). */
public final class ComposeLocals {
    public static final CompositionLocalKey CONTEXT = new CompositionLocalKey(c -> c.context);
    public static final a8 CONFIGURATION = a8.a;
    public static final CompositionLocalKey RESOURCES = new CompositionLocalKey(c -> c.context.getResources());
}

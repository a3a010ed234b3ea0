package unnamed;

/** Stand-in: a Compose composer name; see Composer. */
public abstract class UiComposer extends Composer2 {
    protected UiComposer(android.content.Context context, android.view.ViewGroup root) { super(context, root); }
}

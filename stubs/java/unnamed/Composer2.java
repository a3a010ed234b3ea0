package unnamed;

/** Stand-in: a Compose composer name; see Composer. */
public abstract class Composer2 extends Composer {
    protected Composer2(android.content.Context context, android.view.ViewGroup root) { super(context, root); }
}

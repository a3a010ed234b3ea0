package unnamed;

/** Stand-in: a Compose composer name; see Composer. */
public abstract class ComposeRecorder extends UiComposer {
    protected ComposeRecorder(android.content.Context context, android.view.ViewGroup root) { super(context, root); }
}

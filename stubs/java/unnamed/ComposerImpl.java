package unnamed;

/** Stand-in: the one concrete composer type (Compose's ComposerImpl); every composer name casts to it. */
public final class ComposerImpl extends ComposeRecorder {
    public ComposerImpl(android.content.Context context, android.view.ViewGroup root) { super(context, root); }
}

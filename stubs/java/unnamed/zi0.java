package unnamed;

/** Stand-in: the one concrete composer type (Compose's ComposerImpl); every composer name casts to it. */
public final class zi0 extends ComposeRecorder {
    public zi0(android.content.Context context, android.view.ViewGroup root) { super(context, root); }
}

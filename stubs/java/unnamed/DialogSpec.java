package unnamed;

/** Stand-in: the parts of Material3's BasicAlertDialog. */
public final class DialogSpec {
    public Disposable dismissAction;
    public UiModifier modifier;
    public DialogOptions options;
    public ComposableBlock content;
}

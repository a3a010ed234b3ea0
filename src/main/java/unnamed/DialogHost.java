package unnamed;

/** Shows a dialog request: its title and text, and OK to dismiss it. */
public final class DialogHost {
    private DialogHost() {
    }

    public static void show(DialogRequest request, Lambda0 onDismiss, Composer composer, int changed) {
        UiKit.panel(false, composer);
        UiKit.line(request.title, true, composer);
        UiKit.line(request.text, false, composer);
        UiKit.button("OK", onDismiss, composer);
        composer.endNode();
    }
}

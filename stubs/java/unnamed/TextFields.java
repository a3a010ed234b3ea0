package unnamed;

/** Stand-in: Material3's TextField with a label (Components.textField: an EditText whose changes go to onValueChange). */
public final class TextFields {
    public static void TextField(String value, ValueCallback onValueChange, Disposable onDone, TextOptions options, Composer composer, int changed) {
        Object label = options == null ? null : (ComposeFunction) (c, ch) -> { Texts.text(options.label, (Composer) c); return Unit.INSTANCE; };
        KeyboardActionsConfig actions = onDone == null ? null : new KeyboardActionsConfig(v -> onDone.invoke(), null, 0);
        Components.textField(value, onValueChange, null, true, null, label, null, null, null, null, false, null, null, actions,
                true, 1, 1, null, null, composer, 0, 0, 0);
    }
}

package unnamed;

/** Stand-in: Compose's KeyboardActions: onDone runs on the field's editor action. */
public final class KeyboardActionsConfig {
    public final kotlin.jvm.functions.Function1 onDone;

    public KeyboardActionsConfig(kotlin.jvm.functions.Function1 onDone, Object onGo, int defaults) {
        this.onDone = onDone;
    }
}

package unnamed;

/** Stand-in: Compose's Modifier.pointerInput: a View consumes its touches when a handler is set. */
public final class PointerInput {
    public static UiModifier pointerInput(UiModifier modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return (UiModifier) modifier.then(new UiModifier() {
            @Override
            public void applyTo(android.view.View view) {
                view.setClickable(true);
            }
        });
    }
}

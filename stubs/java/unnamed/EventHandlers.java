package unnamed;

/** Stand-in: Compose's pointer handler that consumes every event. */
public final class EventHandlers {
    public static final androidx.compose.ui.input.pointer.PointerInputEventHandler consumeAll =
            new androidx.compose.ui.input.pointer.PointerInputEventHandler() { };
}

package androidx.compose.ui.input.pointer;

/** Stand-in: Compose's PointerInputEventHandler (Views handle their own touches). */
public interface PointerInputEventHandler {
}

package unnamed;

/** Stand-in: a Compose pointer-input modifier element (accepted and ignored: the Views get no such gesture). */
public final class DragHandler implements Modifier {
    public final Object callback;

    public DragHandler(Object callback) {
        this.callback = callback;
    }
}

package unnamed;

/** Stand-in: a Compose pointer-input modifier element (accepted and ignored: the Views get no such gesture). */
public final class LongPressHandler implements Modifier {
    public final Object callback;

    public LongPressHandler(Object callback) {
        this.callback = callback;
    }
}

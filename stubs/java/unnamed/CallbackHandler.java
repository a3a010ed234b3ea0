package unnamed;

/** Stand-in: a Compose modifier element holding a Callback (accepted and ignored). */
public final class CallbackHandler implements Modifier {
    public final Callback callback;

    public CallbackHandler(Callback callback) {
        this.callback = callback;
    }
}

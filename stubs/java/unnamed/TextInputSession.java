package unnamed;

/** Stand-in: Compose's text input session of an owner. */
public final class TextInputSession {
    public final AndroidOwner owner;
    public final Object service;
    public final CoroutineScope scope;
    public TextInputSession(AndroidOwner owner, Object service, CoroutineScope scope) {
        this.owner = owner;
        this.service = service;
        this.scope = scope;
    }
}

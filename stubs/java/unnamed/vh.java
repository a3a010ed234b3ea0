package unnamed;

/** Stand-in: a Compose alignment lambda object (only constructed). */
public final class vh {
    public vh(byte kind) {
    }
}

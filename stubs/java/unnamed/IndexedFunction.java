package unnamed;

/** Stand-in: a Compose spring/animation spec factory chosen by kind. */
public final class IndexedFunction extends AnimationSpec {
    public final byte kind;
    public IndexedFunction(byte kind) { this.kind = kind; }
}

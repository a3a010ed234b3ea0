package unnamed;

/** Stand-in: a Compose lambda chosen by kind (a semantics block). */
public final class IndexedLambda implements Callback1 {
    public final byte kind;
    public IndexedLambda(byte kind) { this.kind = kind; }
    @Override
    public Object invoke(Object value) { return Unit.INSTANCE; }
}

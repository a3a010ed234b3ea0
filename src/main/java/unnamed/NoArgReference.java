package unnamed;

/** A bound reference to a method of no argument: 6 clear of the log, 7 detectIsp, 8 cancel of an IspDetector. */
public final class NoArgReference extends CallableRef implements Lambda0 {
    public final byte kind;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                ((Log2) receiver).clear();
                break;
            case 7:
                ((IspDetector) receiver).detectIsp();
                break;
            default:
                ((IspDetector) receiver).cancel();
        }
        return kotlin.Unit.INSTANCE;
    }
}

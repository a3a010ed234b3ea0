package unnamed;

/** A node setter (kinds 0 and 1) and the pack list's empty top bar (kind 8). */
public final class NavItemBody implements Function2 {
    public final byte kind;

    public NavItemBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

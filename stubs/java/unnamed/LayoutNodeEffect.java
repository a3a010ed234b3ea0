package unnamed;

/** Stand-in: the side effect that a Compose layout state registers (nothing to do for a View). */
public final class LayoutNodeEffect implements Function0 {
    public final Object state;

    public LayoutNodeEffect(Object state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

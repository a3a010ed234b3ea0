package unnamed;

/** Closes a picker (its open state to false). */
public final class DismissHandler implements Function0 {
    public final State open;

    public DismissHandler(State open, byte kind) {
        this.open = open;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** Closes what a state holder opens: kinds 5 and 6 set it to null, 10 and 11 to false. */
public final class StateResetters implements Lambda0 {
    public final State state;
    public final byte kind;

    public StateResetters(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 5 || kind == 6 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

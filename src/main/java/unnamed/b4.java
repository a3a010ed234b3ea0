package unnamed;

/** A SettingsScreen control's handler: the new value into its state. */
public final class b4 implements ci0 {
    public final oa1 state;

    public b4(oa1 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object i(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

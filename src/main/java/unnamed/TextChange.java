package unnamed;

/** A text field's change callback: the typed text into its state. */
public class TextChange implements Function1 {
    public final State state;

    public TextChange(State state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}

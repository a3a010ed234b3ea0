package unnamed;

/** The language picker's choice: hands the code to the callback and closes the picker. */
public final class LocaleSelectionHandler implements Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final State open;

    public LocaleSelectionHandler(Function1 callback, State open, byte kind) {
        this.callback = callback;
        this.open = open;
    }

    @Override
    public Object invoke(Object code) {
        callback.invoke(code);
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** A SettingsScreen control's handler: TextChange under its minified name. */
public final class b4 extends TextChange implements ci0 {
    public b4(oa1 state, byte kind) {
        super(state, kind);
    }

    @Override
    public Object i(Object value) {
        return invoke(value);
    }
}

package unnamed;

/** A block-list row's check box: checked while the list is selected (the row's toggle changes it). */
public final class EntryLeading implements Function2 {
    public final boolean checked;

    public EntryLeading(byte kind, boolean checked) {
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Components.checkbox(checked, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}

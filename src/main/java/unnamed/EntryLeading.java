package unnamed;

/** A block-list row's check box, its enabled indicator (ConditionalContent): checked while the list is selected (the row's toggle changes it). */
public final class EntryLeading implements Function2 {
    public final boolean checked;

    public EntryLeading(byte kind, boolean checked) {
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ConditionalContent(checked).invoke(composer, 0);
    }
}

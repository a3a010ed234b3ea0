package unnamed;

/** Selects a group of a SettingsScreen list (a second tap on it clears the choice). */
public final class qv0 implements ci0 {
    public final oa1 items, selected;

    public qv0(oa1 items, oa1 selected, byte kind) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public Object i(Object item) {
        selected.setValue(item.equals(selected.getValue()) ? null : item);
        return Unit.INSTANCE;
    }
}

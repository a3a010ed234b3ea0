package unnamed;

import kotlin.jvm.functions.Function1;


/** Selects a group of a SettingsScreen list (a second tap on it clears the choice). */
public final class GroupSelect implements Function1 {
    public final State items, selected;

    public GroupSelect(State items, State selected, byte kind) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object item) {
        selected.setValue(item.equals(selected.getValue()) ? null : item);
        return Unit.INSTANCE;
    }
}

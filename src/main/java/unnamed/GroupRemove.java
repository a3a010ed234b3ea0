/*
 * Stores a new list without the selected group in items, then clears the choice; the list that
 * items held before is left unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Removes the selected group from a SettingsScreen list and clears the choice. */
public final class GroupRemove implements Function0 {
    public final State items, selected;

    public GroupRemove(State items, State selected, byte kind) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        ArrayList rest = new ArrayList((List) items.getValue());
        // With nothing selected this removes a null element only if the list holds one.
        rest.remove(selected.getValue());
        items.setValue(rest);
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** SettingsScreen's save button: hands every value of the section, by name, with its tag, to the action. */
public final class SectionSave implements Function0 {
    public final Function1 action;
    public final String tag;
    public final State[] states;
    private static final String[] NAMES = {"query", "recentItems", "groupItems", "groupFilter", "onPin", "summary", "filterMode",
            "pinnedItems", "showHints", "enabled", "loading", "historyItems", "historyGroups", "historyFilter"};

    public SectionSave(Function1 action, String tag, State query, State recentItems, State groupItems, State groupFilter, State onPin, State summary,
            State filterMode, State pinnedItems, State showHints, State enabled, State loading, State historyItems, State historyGroups,
            State historyFilter) {
        this.action = action;
        this.tag = tag;
        this.states = new State[] {query, recentItems, groupItems, groupFilter, onPin, summary, filterMode, pinnedItems, showHints,
                enabled, loading, historyItems, historyGroups, historyFilter};
    }

    @Override
    public Object invoke() {
        LinkedHashMap values = new LinkedHashMap();
        values.put("tag", tag);
        for (int i = 0; i < NAMES.length; i++) values.put(NAMES[i], states[i].getValue());
        return action.invoke(values);
    }
}

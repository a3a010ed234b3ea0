package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** SettingsScreen's save button: hands every value of the section, by name, with its tag, to the action. */
public final class SectionSave implements Function0 {
    public final Function1 action;
    public final String tag;
    public final oa1[] states;
    private static final String[] NAMES = {"query", "recentItems", "groupItems", "groupFilter", "onPin", "summary", "filterMode",
            "pinnedItems", "showHints", "enabled", "loading", "historyItems", "historyGroups", "historyFilter"};

    public SectionSave(Function1 action, String tag, oa1 query, oa1 recentItems, oa1 groupItems, oa1 groupFilter, oa1 onPin, oa1 summary,
            oa1 filterMode, oa1 pinnedItems, oa1 showHints, oa1 enabled, oa1 loading, oa1 historyItems, oa1 historyGroups,
            oa1 historyFilter) {
        this.action = action;
        this.tag = tag;
        this.states = new oa1[] {query, recentItems, groupItems, groupFilter, onPin, summary, filterMode, pinnedItems, showHints,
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

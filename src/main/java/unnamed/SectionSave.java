/*
 * Collects the settings section's current state values into a map and passes it to action.
 * NAMES[i] labels states[i], and "tag" is stored first. Values are read at tap time, not at
 * construction.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** SettingsScreen's save button: hands every value of the section, by name, with its tag, to the action. */
public final class SectionSave implements Function0 {
    public final Function1 action;
    public final String tag;
    public final State[] states;
    /**
     * Must match the order of the constructor's array exactly; a name out of place pairs a value
     * with the wrong key.
     */
    private static final String[] NAMES = {"query", "hosts", "networks", "selectedNetwork", "onPin", "strategyArgs", "filterMode",
            "pinnedHosts", "startOnBoot", "bypassEnabled", "blockingEnabled", "allowedHosts", "blockLists", "selectedList"};

    public SectionSave(Function1 action, String tag, State query, State hosts, State networks, State selectedNetwork, State onPin,
            State strategyArgs, State filterMode, State pinnedHosts, State startOnBoot, State bypassEnabled, State blockingEnabled,
            State allowedHosts, State blockLists, State selectedList) {
        this.action = action;
        this.tag = tag;
        this.states = new State[] {query, hosts, networks, selectedNetwork, onPin, strategyArgs, filterMode, pinnedHosts,
                startOnBoot, bypassEnabled, blockingEnabled, allowedHosts, blockLists, selectedList};
    }

    @Override
    public Object invoke() {
        LinkedHashMap values = new LinkedHashMap();
        values.put("tag", tag);
        for (int i = 0; i < NAMES.length; i++) values.put(NAMES[i], states[i].getValue());
        return action.invoke(values);
    }
}

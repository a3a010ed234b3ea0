// Stand-in for Kotlin's MapBuilder.EntryRef: the entry at one slot of an ArrayHashMap.
package unnamed;

import java.util.Map;

public final class EntryRef implements Map.Entry {
    public final ArrayHashMap map;
    public final int index;

    public EntryRef(ArrayHashMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keysArray[index];
    }

    @Override
    public Object getValue() {
        return map.valuesArray[index];
    }

    /**
     * No read-only check; Kotlin's EntryRef throws on a map that is already built.
     */
    @Override
    public Object setValue(Object value) {
        Object old = map.valuesArray[index];
        map.valuesArray[index] = value;
        return old;
    }
}

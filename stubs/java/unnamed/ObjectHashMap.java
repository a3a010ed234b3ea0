// Stand-in for AndroidX collection's MutableScatterMap, keeping its slot layout: values[i] is in
// use when byte i of metadata (low byte first) is below 0x80; 0x80 marks a free slot, 0xFF the end.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ObjectHashMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    public ObjectHashMap() {
        init(7);
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, -1L);
        for (int i = 0; i < capacity; i++) mark(i, 0x80);
    }

    private void mark(int slot, long b) {
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (b << shift);
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF) < 0x80;
    }

    /**
     * Scans every slot in turn, where MutableScatterMap probes from the key's hash; Objects.equals
     * lets a null key match as well.
     */
    private int find(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (full(i) && Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    public final Object get(Object key) {
        int i = find(key);
        return i < 0 ? null : values[i];
    }

    public final boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public final boolean isEmpty() {
        for (int i = 0; i < keys.length; i++) if (full(i)) return false;
        return true;
    }

    public final void set(Object key, Object value) {
        int i = find(key);
        if (i < 0) {
            for (i = 0; i < keys.length && full(i); i++) ;
            if (i == keys.length) {
                Object[] oldKeys = keys, oldValues = values;
                init(keys.length * 2 + 1);
                System.arraycopy(oldKeys, 0, keys, 0, oldKeys.length);
                System.arraycopy(oldValues, 0, values, 0, oldValues.length);
                for (int j = 0; j < oldKeys.length; j++) mark(j, 0);
            }
            keys[i] = key;
            mark(i, (key == null ? 0 : key.hashCode()) & 0x7F);
        }
        values[i] = value;
    }

    public final Object remove(Object key) {
        int i = find(key);
        if (i < 0) return null;
        Object old = values[i];
        keys[i] = null;
        values[i] = null;
        // The freed slot goes back to the 0x80 empty mark, not the 0xFE deleted mark
        // MutableScatterMap uses, because lookups here never probe.
        mark(i, 0x80);
        return old;
    }
}

/*
 * Keeps several values per key in an ObjectHashMap, storing a lone value directly and more than
 * one as an ObjectList. pop takes values back out under the null key, and flatten gathers every
 * stored value into one list. equals, hashCode and toString all go through the wrapped map.
 */
package unnamed;

public final class MultiValueMap {
    public final ObjectHashMap map;

    public MultiValueMap(ObjectHashMap map) {
        this.map = map;
    }

    /**
     * Acts only on the null key and returns null when it is absent. From [a,b,c] it returns c and
     * leaves [a,b]. From [a,b] it returns b and stores a directly. A lone non-list value is
     * removed and returned. An empty list logs an error, returns null and stays in the map.
     */
    public static final Object pop(ObjectHashMap objectHashMap) {
        Object value = objectHashMap.get(null);
        if (value == null) {
            return null;
        }
        if (value instanceof ObjectList) {
            ObjectList objectList = (ObjectList) value;
            if (!objectList.isEmpty()) {
                int lastIndex = objectList.size - 1;
                Object last = objectList.get(lastIndex);
                objectList.removeAt(lastIndex);
                last.getClass();
                // A list emptied by this pop drops the key entirely, and its size of 0 then skips
                // the collapse below.
                if (objectList.isEmpty()) {
                    objectHashMap.remove(null);
                }
                // A single remaining value is stored directly instead of as a list
                if (objectList.size == 1) {
                    objectHashMap.set(null, objectList.first());
                }
                return last;
            }
            Logger.error("List is empty.");
            return null;
        }
        objectHashMap.remove(null);
        return value;
    }

    /**
     * An empty map returns the shared EMPTY list. Otherwise values come out in the table's slot
     * order, with each stored list appended whole and each single value appended alone.
     */
    public static final ObjectList flatten(ObjectHashMap objectHashMap) {
        if (objectHashMap.isEmpty()) {
            ObjectList objectList = EmptyLists.EMPTY;
            objectList.getClass();
            return objectList;
        }
        ObjectList result = new ObjectList();
        Object[] values = objectHashMap.values;
        long[] metadata = objectHashMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips groups in which every slot is empty or deleted
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // For every group before lastGroup this gives 8 slots. At group == lastGroup
                    // the difference is 0, ~0 >>> 31 is 1 and only 7 slots are scanned.
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 0x80 marks a full slot
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            Object entry = values[index];
                            if (entry instanceof ObjectList) {
                                result.addAll((ObjectList) entry);
                            } else {
                                entry.getClass();
                                result.add(entry);
                            }
                        }
                        // Moves the next slot's control byte into the low 8 bits.
                        word >>= 8;
                    }
                    // Only the final group scans fewer than 8 slots, so this ends the loop after
                    // it.
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return result;
    }

    /**
     * Equal only to another MultiValueMap whose map is equal, which matches hashCode delegating to
     * the same map.
     */
    public final boolean equals(Object any) {
        if (any instanceof MultiValueMap) {
            ObjectHashMap target = ((MultiValueMap) any).map;
            return this.map.equals(target);
        }
        return false;
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}

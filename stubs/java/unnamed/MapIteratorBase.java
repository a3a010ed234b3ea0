// Stand-in for Kotlin's MapBuilder.Itr: walks the slots of an ArrayHashMap in order.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class MapIteratorBase {
    public ArrayHashMap map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public MapIteratorBase(int index) {
        this.index = index;
    }

    // Every slot below length is in use in this stand-in, so the next one is always at index.
    public final void initNext() {
    }

    public final boolean hasNext() {
        return index < map.length;
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}

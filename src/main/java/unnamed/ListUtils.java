/*
 * addAllInto adds each item to the given collection and returns that same collection; copyOf
 * returns a new ArrayList of the items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static Collection addAllInto(Iterable items, Collection into) {
        for (Object item : items) into.add(item);
        return into;
    }

    public static List copyOf(Collection items) {
        return new ArrayList(items);
    }
}

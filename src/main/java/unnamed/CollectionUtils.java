package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The elements in their first order, each once. */
    public static List distinct(Iterable items) {
        LinkedHashSet seen = new LinkedHashSet();
        for (Object item : items) seen.add(item);
        return new ArrayList(seen);
    }

    /** The first collection's elements, then the second's. */
    public static ArrayList concat(Collection first, Iterable second) {
        ArrayList all = new ArrayList(first);
        for (Object item : second) all.add(item);
        return all;
    }
}

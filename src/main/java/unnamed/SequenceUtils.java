/*
 * Copies an Iterable's items, in iteration order, into a new ArrayList that the caller owns.
 */
package unnamed;

import java.util.ArrayList;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static ArrayList toList(Iterable sequence) {
        ArrayList list = new ArrayList();
        for (Object item : sequence) list.add(item);
        return list;
    }
}

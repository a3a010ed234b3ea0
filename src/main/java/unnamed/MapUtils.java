/*
 * Builds a LinkedHashMap from the pairs in argument order; a repeated first keeps its first
 * position but takes the last second.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** kotlin's mapOf over pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}

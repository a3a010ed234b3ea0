package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in: kotlin.collections' Set plus and minus (new sets; the given one is not changed). */
public final class StringSets {
    public static Set plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static Set minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}

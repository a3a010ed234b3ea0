package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's collection builders (listOf). */
public final class Utils {
    private Utils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** Material3's ListItem with leading, headline, supporting and trailing content (see Components.listItem). */
    public static void listItem(Object leading, Object modifier, Object headline, Object supporting, Object trailing, Object colors,
            Composer composer, int changed, int defaults) {
        Components.listItem(headline, modifier, supporting, leading, trailing, colors, composer, changed, defaults);
    }
}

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
}

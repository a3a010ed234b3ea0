/*
 * Static pass-throughs to StringsKt that keep no state, so Java code can call the Kotlin string
 * functions directly.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text's string helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Splits at each of the delimiters; the last argument is Kotlin's default-argument mask. */
    public static List split(String text, char[] delimiters, int defaults) {
        // The defaults mask is not read; the call always passes ignoreCase false and limit 0,
        // which means no cap on the parts, so "a,b;c" split at ',' and ';' gives [a, b, c].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /**
     * A negative n makes Kotlin's take throw IllegalArgumentException; an n past the length
     * returns the whole text.
     */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static List lines(String text) {
        return StringsKt.lines(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

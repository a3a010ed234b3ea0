// Stand-in for Kotlin's error()/NoSuchElementException helpers that the decompiled code calls.
package unnamed;

import java.util.NoSuchElementException;

public class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(prefix + value). */
    public static void fail(String value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}

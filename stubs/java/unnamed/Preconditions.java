// Stand-in for Kotlin's error()/NoSuchElementException and Result.throwOnFailure helpers that the decompiled code calls,
// and Compose's updateChangedFlags and stringResource.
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

    /** Throws the exception of a Failure result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) Preconditions.<RuntimeException>sneakyThrow(((Failure) result).exception);
    }

    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Compose's updateChangedFlags: the stand-in composer runs every body, so the flags pass as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Compose's stringResource. */
    public static String resolveString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static int updateFlags(int flags) {
        return flags;
    }
}

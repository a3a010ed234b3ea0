package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws the exception of a Failure result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) Preconditions2.<RuntimeException>sneakyThrow(((Failure) result).exception);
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

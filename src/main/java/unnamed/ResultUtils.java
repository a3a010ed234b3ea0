package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a Failure result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}

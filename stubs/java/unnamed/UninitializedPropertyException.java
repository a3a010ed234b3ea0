package unnamed;

/** Stand-in: kotlin.UninitializedPropertyAccessException (final in Kotlin). */
public final class UninitializedPropertyException extends RuntimeException {
    public UninitializedPropertyException(String message) {
        super(message);
    }
}

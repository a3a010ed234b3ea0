package unnamed;

/** kotlin's Result.throwOnFailure for values that are either a result or a Failure. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) throws Throwable {
        if (result instanceof Failure) throw ((Failure) result).exception;
    }
}

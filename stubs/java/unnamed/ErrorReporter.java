// Stand-in for the Compose runtime's error report.
package unnamed;

public final class ErrorReporter {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}

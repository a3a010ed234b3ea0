// Stand-in for the Compose runtime's error report.
package unnamed;

public final class Logger {
    public static void error(String message) {
        android.util.Log.e("Compose", message);
    }
}

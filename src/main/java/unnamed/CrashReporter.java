package unnamed;

import java.io.File;

/** Holds the files folder once this process has taken over the last run's crash report. */
public final class CrashReporter {
    public static final CrashReporter INSTANCE = new CrashReporter();
    public static File filesDir;

    private CrashReporter() {
    }
}

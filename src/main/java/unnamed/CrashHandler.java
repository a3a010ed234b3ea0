/*
 * An uncaught-exception handler that writes the thread's name and stack trace to crashFile,
 * replacing its contents. It then passes the exception on to the previous handler when one was
 * given.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

/** Writes an uncaught exception to crash.txt, then hands it to the handler that was there before. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final File crashFile;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, File crashFile) {
        this.previous = previous;
        this.crashFile = crashFile;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Any failure while writing is swallowed so the previous handler still gets the exception.
        try (PrintStream out = new PrintStream(new FileOutputStream(crashFile), true, "UTF-8")) {
            out.println("thread " + thread.getName());
            e.printStackTrace(out);
        } catch (Throwable ignored) {
        }
        if (previous != null) previous.uncaughtException(thread, e);
    }
}

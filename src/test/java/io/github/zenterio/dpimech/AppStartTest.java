/*
 * Robolectric tests of app startup: taking over the previous run's log, crash report and starting
 * marker, stores that keep their values across an onCreate, and the crash handler. Each test
 * reuses the one application object and calls onCreate again to act as a new process. restart
 * clears CrashReporter.filesDir first, and the tests expect a takeover only after that.
 */
package io.github.zenterio.dpimech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CrashReporter;
import unnamed.Log2;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the app again as a new process would: the crash report isn't taken over yet. */
    private static DpimechApp restart(DpimechApp app) {
        CrashReporter.filesDir = null;
        app.onCreate();
        return app;
    }

    @Test
    public void takesOverTheLastRunsCrashReportOnce() throws Exception {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        File dir = app.getFilesDir();
        // Leftovers of a previous run: its log, a crash report and the starting marker. The
        // restart is expected to log all three and then delete the report and the marker.
        Files.write(new File(dir, "log.txt").toPath(), Arrays.asList("earlier line"), StandardCharsets.UTF_8);
        Files.write(new File(dir, "crash.txt").toPath(), Arrays.asList("java.lang.IllegalStateException: boom"), StandardCharsets.UTF_8);
        new File(dir, "starting").createNewFile();
        // Emptied so the frequency checks count only what the restart adds.
        Log2.instance.clear();

        restart(app);
        List<String> log = (List<String>) Log2.instance.entries.getValue();
        // Exactly once each: a count of 2 would mean the old log or the report was added twice.
        assertEquals(1, Collections.frequency(log, "earlier line"));
        assertEquals(1, Collections.frequency(log, "java.lang.IllegalStateException: boom"));
        assertTrue(log.contains("previous run ended while starting the VPN"));
        assertFalse(new File(dir, "crash.txt").exists());
        assertFalse(new File(dir, "starting").exists());

        // The same process doesn't take it over twice.
        app.onCreate();
        // The onCreate above ran without clearing filesDir, so the report must still be counted
        // once.
        log = (List<String>) Log2.instance.entries.getValue();
        assertEquals(1, Collections.frequency(log, "java.lang.IllegalStateException: boom"));
    }

    @Test
    public void storesWrittenByOneRunAreReadByTheNext() {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        // Positional arguments are dns, doh, autoStart, notifyStrategy, notifyErrors, blockQuic,
        // bootEnabled, autoUpdateBlocklists and themeSetting; ispUrl keeps its default.
        app.getSettings().update(s -> new Settings("9.9.9.9", "", true, false, false, true, true, false, 2));
        app.getProfiles().select("other");

        // The checks below read these values back after onCreate, so each value must come from the
        // stores' files rather than from memory.
        restart(app);
        Settings settings = (Settings) app.getSettings().state.getValue();
        assertEquals("9.9.9.9", settings.dns);
        assertTrue(settings.bootEnabled);
        assertEquals(2, settings.themeSetting);
        assertEquals("other", ((unnamed.ProfileList) app.getProfiles().state.getValue()).activeId);
    }

    @Test
    public void crashHandlerWritesTheReportAndChains() throws Exception {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] chained = new Throwable[1];
        CrashReporter.filesDir = null;
        // Stands in for the platform's handler: the app's handler is expected to pass the crash on
        // to it, and chained[0] records what it receives.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> chained[0] = e);
        try {
            app.onCreate();
            RuntimeException crash = new RuntimeException("kaboom");
            // After onCreate the default handler is the app's, so this call goes through it.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(crash, chained[0]);
            String report = new String(Files.readAllBytes(new File(app.getFilesDir(), "crash.txt").toPath()), StandardCharsets.UTF_8);
            assertTrue(report.contains("kaboom"));
        } finally {
            // Restored so the recorder doesn't remain the JVM-wide handler for later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}

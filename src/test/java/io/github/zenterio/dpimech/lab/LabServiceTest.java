/*
 * Runs LabService under Robolectric against LocalTlsServer instances and checks what the user
 * sees: the foreground notification, the progress notification (id 30), the result notification
 * (id 31) and the lab's LabState. Each run starts as the app starts it, through the app's lab with
 * strategies and hosts, and then the service is built from the intent that was sent.
 * runUntilStopped advances the main looper and real time together until the service stops itself,
 * so background checks and posted UI updates both make progress.
 */
package io.github.zenterio.dpimech.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.Attempt;
import unnamed.LabState;
import unnamed.LocalTlsServer;
import unnamed.Strategy;
import unnamed.Views;

@RunWith(RobolectricTestRunner.class)
public class LabServiceTest {
    /**
     * The good server answers with this empty HTTP 200; the other sends an SSH banner, so a
     * strategy can pass on one host and fail on the other.
     */
    private static final String OK = "HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n";
    private final Strategy first = new Strategy("a", "Split", "Split", Arrays.asList("--split", "1"));
    private final Strategy second = new Strategy("b", "Disorder", "Disorder", Arrays.asList("--disorder", "1"));
    private SSLContext previous;
    private DpimechApp app;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // The current default SSLContext is saved before LocalTlsServer.trustAll runs, and
        // tearDown puts it back so later tests are unaffected.
        previous = SSLContext.getDefault();
        LocalTlsServer.trustAll();
        app = (DpimechApp) RuntimeEnvironment.getApplication();
        // The engine stand-in lies where the build puts the native libraries.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        notifications = app.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        SSLContext.setDefault(previous);
    }

    /** Starts the lab as the app does, and runs LabService with the intent it sent. */
    private ServiceController<LabService> start(String... hosts) {
        app.getLab().start(Arrays.asList(first, second), Arrays.asList(hosts));
        Intent intent = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(LabService.class, intent).create().startCommand(0, 1);
    }

    private void runUntilStopped(LabService service) {
        long end = SystemClock.uptimeMillis() + 60_000;
        // Each round idles the main looper for 50 ms of clock time and sleeps 50 ms of real time
        // so the lab's worker can move; the limit is 60 s on SystemClock.
        while (!shadowOf(service).isStoppedBySelf() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static String text(Notification n) {
        // String.valueOf turns a missing text into "null", so a failed match prints rather than
        // throws.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void runsBothAttemptsAndPostsTheBestStrategy() throws Exception {
        try (LocalTlsServer good = new LocalTlsServer(OK, null);
             LocalTlsServer bad = new LocalTlsServer("SSH-2.0-x\r\n", null)) {
            ServiceController<LabService> controller = start("localhost:" + good.port(), "localhost:" + bad.port());
            LabService service = controller.get();
            // Before the main looper has run, the foreground notification still shows its first
            // text.
            assertEquals("Preparing…", text(shadowOf(service).getLastForegroundNotification()));
            shadowOf(Looper.getMainLooper()).idle();
            Notification progress = shadowOf(notifications).getNotification(30);
            assertEquals("Tested 0 of 2", text(progress));
            assertEquals("0/2", String.valueOf(progress.extras.getCharSequence(Notification.EXTRA_SUB_TEXT)));
            assertEquals("Cancel", String.valueOf(progress.actions[0].title));
            runUntilStopped(service);
            LabState lab = (LabState) app.getLab().progress.getValue();
            assertTrue(lab.completed);
            assertEquals(2, lab.attempts.size());
            Attempt best = lab.attempts.get(1);
            // The second attempt must score at least as high as the first and above 0 while not
            // passing every host, since the SSH host fails.
            assertTrue(best.score >= lab.attempts.get(0).score && best.score > 0 && !best.allPassed);
            assertEquals("Partly passed with " + best.strategy.name, text(shadowOf(notifications).getNotification(31)));
        }
    }

    @Test
    public void cancelStopsTheRunBeforeItsNextAttempt() throws Exception {
        // The slow server holds its reply until this latch opens, keeping the first attempt in
        // flight while the cancel arrives.
        CountDownLatch gate = new CountDownLatch(1);
        try (LocalTlsServer slow = new LocalTlsServer(OK, gate)) {
            ServiceController<LabService> controller = start("localhost:" + slow.port());
            shadowOf(Looper.getMainLooper()).idle();
            // requested shows a request reached the server, so the attempt is under way before the
            // cancel.
            assertTrue(slow.requested.await(30, java.util.concurrent.TimeUnit.SECONDS));
            // The cancel action is delivered as a second start command, startId 2, to the running
            // service.
            controller.withIntent(new Intent(app, LabService.class).setAction("io.github.exampledev.dpimech.lab.CANCEL")).startCommand(0, 2);
            assertTrue(app.getLab().stopRequested);
            gate.countDown();
            runUntilStopped(controller.get());
            LabState lab = (LabState) app.getLab().progress.getValue();
            // Only the attempt in flight is recorded; the run is not completed and no result
            // notification is posted.
            assertEquals(1, lab.attempts.size());
            assertFalse(lab.completed);
            assertNull(shadowOf(notifications).getNotification(31));
        }
    }

    private String resultOfRun(String... hosts) {
        app.getLab().start(Collections.singletonList(first), Arrays.asList(hosts));
        LabService service = Robolectric.buildService(LabService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        runUntilStopped(service);
        return text(shadowOf(notifications).getNotification(31));
    }

    @Test
    public void aRunWhereNothingAnswersOrTheHostListIsBadSaysSo() {
        // Nothing listens on port 1, so no attempt scores and the result says so.
        assertEquals("No strategy worked", resultOfRun("localhost:1"));
        // A port of "https" cannot be parsed as a number, and the parse error's message is shown
        // as the failure.
        assertEquals("The test failed: For input string: \"https\"", resultOfRun("localhost:https"));
    }

    @Test
    public void aRunWithNoHostsFailsOnTheLabTabAndInTheNotification() {
        // An empty host list gives the same result as one where nothing answers.
        assertEquals("No strategy worked", resultOfRun());
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(Views.tap(root, "Lab"));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's texts are the failure message, so a mismatch shows what the tab held.
        assertTrue(Views.texts(root).toString(), Views.texts(root).contains("Split: score 0"));
    }
}

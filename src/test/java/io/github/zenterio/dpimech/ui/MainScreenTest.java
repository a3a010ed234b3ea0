/*
 * Drives the main screen through Robolectric. Each test launches MainActivity, taps views found by
 * their visible text through Views, and runs the main looper with waitFor until the expected texts
 * appear. It then checks screen texts, started services and app state. Tests set the static
 * VpnStatus.state and LocationMonitor.location the way the service or the location monitor would,
 * and tearDown resets both so no test leaks into the next. The ISP tests point the app's settings
 * at a loopback HttpServer whose reply a latch can hold back, so the in-progress state is visible
 * before the answer arrives.
 */
package io.github.zenterio.dpimech.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.engine.BypassVpnService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AdblockStore;
import unnamed.ConnectedState;
import unnamed.ConnectionStatus;
import unnamed.LocationMonitor;
import unnamed.Log2;
import unnamed.Profile;
import unnamed.ProfileList;
import unnamed.Settings;
import unnamed.Views;
import unnamed.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The Robolectric application cast to the app class. Tests read settings, profiles and the lab
     * from it, and check started services through its shadow.
     */
    private final DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
    /**
     * Set only by launch; texts, tap and the view helpers read it, so launch must run before any
     * of them.
     */
    private MainActivity activity;
    /**
     * Set only by serveIsp; tearDown stops it when it is present.
     */
    private HttpServer server;

    /**
     * Builds the activity and runs setup (create, start, resume), then idles once so work posted
     * during setup reaches the views before the test reads them.
     */
    private MainActivity launch(Intent intent) {
        // The profile detail's block lists ask for the catalog: on loopback, where nothing answers.
        AdblockStore.catalogUrl = "http://127.0.0.1:9/catalog.json";
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // An always-true condition turns waitFor into a single looper idle pass.
        waitFor(() -> true);
        return activity;
    }

    /** Runs the main looper until the condition holds (background work may take a moment). */
    private void waitFor(BooleanSupplier condition) {
        // A five-second deadline. The do-while body runs at least once, so a condition that
        // already holds returns after one idle pass.
        long end = System.currentTimeMillis() + 5000;
        do {
            // Runs every task queued on the main looper, so results posted from background threads
            // reach the views before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // Gives background threads a moment to post their results before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        // The message lists the visible texts, which shows the screen the test got stuck on.
        throw new AssertionError("timed out; on screen: " + texts());
    }

    /**
     * Texts collected by Views.texts from the activity window's view tree, used both in assertions
     * and in failure messages.
     */
    private List<String> texts() {
        return Views.texts(activity.getWindow().getDecorView());
    }

    /**
     * Fails with the current screen texts when Views.tap finds nothing to tap; otherwise idles
     * once so the tap's effects show.
     */
    private void tap(String text) {
        assertTrue(text + " not on screen: " + texts(), Views.tap(activity.getWindow().getDecorView(), text));
        waitFor(() -> true);
    }

    /** The ISP detection asks this loopback server, which answers after the latch opens. */
    private void serveIsp(int code, String body, CountDownLatch gate) throws Exception {
        // Port 0 lets the system pick a free port, read back below for the URL; a backlog of 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                // Each reply waits until the gate opens or five seconds pass, so a test can catch
                // the detecting state. An interrupt just lets the reply go early.
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count. The empty body in the HTTP 500 test gives 0,
            // which HttpServer takes to mean a chunked body.
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The handler sits on the root path, so the /json path still reaches it.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/json";
        // Replaces the whole settings value with a new Settings whose last argument is this
        // server's URL, so ISP detection asks this server.
        app.getSettings().update(s -> new Settings("1.1.1.1", "", false, true, true, false, false, true, 0, url));
    }

    @After
    public void tearDown() {
        // Delay 0 closes the server without waiting for open exchanges; tests that never served
        // leave server null.
        if (server != null) server.stop(0);
        // Both values are static, so a state a test set would otherwise carry into the next test
        // in this JVM.
        VpnStatus.state.setValue(ConnectionStatus.OFF);
        LocationMonitor.location.setValue(null);
    }

    @Test
    public void opensOnHomeWithTheActiveProfileOff() {
        launch(new Intent());
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Status: Off", "Default", "Turn on", "Default (active)",
                "Detect ISP", "Log", "Home", "Lab", "Settings")));
        // the ping on start
        assertEquals("io.github.sampleuser.dpimech.PING", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void turnsTheActiveProfileOnAndOff() {
        launch(new Intent());
        // Drops the ping sent at launch, so the next started service read is the one the tap
        // caused.
        shadowOf(app).clearStartedServices();
        // without the VPN permission it is asked for first; once given, the profile starts
        tap("Turn on");
        // With no VPN permission yet, the tap starts the consent activity for a result and starts
        // no service.
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNull(shadowOf(app).getNextStartedService());
        // A null prepare result makes VpnService.prepare report the permission as granted from
        // here on.
        ShadowVpnService.setPrepareResult(null);
        // Delivering RESULT_OK for that same prompt intent is what leads to the START checked
        // next.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(BypassVpnService.class.getName(), start.getComponent().getClassName());
        assertEquals("io.github.exampledev.dpimech.START", start.getAction());
        // The profile travels as a JSON string extra; only its id field is checked.
        assertTrue(start.getStringExtra("profile").contains("\"id\":\"default\""));
        // the service publishes its status
        VpnStatus.state.setValue(new ConnectedState("default"));
        // The label maps the connected id default to the profile name, giving Connected to Default
        // once the looper has run.
        waitFor(() -> texts().contains("Status: Connected to Default"));
        tap("Turn off");
        // Turning off only sends STOP, and the screen follows the published status, so the test
        // sets OFF itself next.
        assertEquals("io.github.exampledev.dpimech.STOP", shadowOf(app).getNextStartedService().getAction());
        VpnStatus.state.setValue(ConnectionStatus.OFF);
        waitFor(() -> texts().contains("Status: Off") && texts().contains("Turn on"));
    }

    @Test
    public void showsAnotherTabAndGoesBackHome() {
        launch(new Intent());
        tap("Lab");
        assertTrue(texts().contains("Strategy lab"));
        assertFalse(texts().contains("Status: Off"));
        // The first back on the lab returns to Home and keeps the activity; a second back on Home
        // finishes it.
        activity.onBackPressed();
        waitFor(() -> texts().contains("Status: Off"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void labTestsTheChosenPacksProbes() {
        launch(new Intent());
        tap("Lab");
        // The lab first shows a limited standard set, and a pack outside it shows only after
        // asking for every pack.
        assertTrue(texts().contains("Standard set"));
        assertFalse(texts().contains("YouTube"));
        tap("Show every pack");
        // Of the views matched by Search packs, the first EditText is the search box.
        EditText search = (EditText) Views.findByText(activity.getWindow().getDecorView(), "Search packs").stream()
                .filter(v -> v instanceof EditText).findFirst().orElseThrow();
        search.setText("discord");
        // The filter reacts as the text changes. The test waits for the list to narrow, and then
        // for an empty query to bring every pack back.
        waitFor(() -> texts().contains("Discord") && !texts().contains("YouTube"));
        search.setText("");
        waitFor(() -> texts().contains("YouTube"));
        tap("YouTube");
        tap("Run test");
        // Choosing one pack and running the test leaves the lab holding just that pack's one probe
        // host.
        assertEquals(List.of("www.youtube.com"), app.getLab().hosts);
    }

    /** The color of the nearest background behind the text. */
    private int surfaceColor(String text) {
        View view = Views.findByText(activity.getWindow().getDecorView(), text).get(0);
        while (!(view.getBackground() instanceof ColorDrawable)) view = (View) view.getParent();
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private int textColor(String text) {
        // Uses the first view with that text, which the cast requires to be a TextView.
        return ((TextView) Views.findByText(activity.getWindow().getDecorView(), text).get(0)).getCurrentTextColor();
    }

    @Test
    public void dialogsTakeTheThemesColorsInLightAndDark() {
        launch(new Intent());
        // The theme is switched in Settings. The Log's Copy action then opens a dialog whose
        // surface and text colors are compared in each theme.
        tap("Settings");
        tap("Light");
        tap("Home");
        tap("Log");
        tap("Copy");
        int lightSurface = surfaceColor("Log copied");
        assertNotEquals(lightSurface, textColor("Log copied"));
        tap("OK");
        // OK must dismiss the dialog before Close leaves the log.
        assertFalse(texts().contains("Log copied"));
        tap("Close");
        tap("Settings");
        tap("Dark");
        tap("Home");
        tap("Log");
        tap("Copy");
        // The dark surface must differ from the light one and from its own text color.
        assertNotEquals(lightSurface, surfaceColor("Log copied"));
        assertNotEquals(surfaceColor("Log copied"), textColor("Log copied"));
    }

    /** The switches, check boxes and buttons on screen that are narrower or lower than their content. */
    private List<String> cutControls() {
        List<String> cut = new ArrayList<>();
        collectCut(activity.getWindow().getDecorView(), cut);
        return cut;
    }

    private static void collectCut(View view, List<String> cut) {
        // Invisible and gone views are skipped along with their whole subtree, since none of it
        // shows.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof Button) {
            // The laid-out size is read first, because measure below replaces only the measured
            // size.
            int width = view.getWidth(), height = view.getHeight();
            // Switches and check boxes extend Button, so this one check covers them. UNSPECIFIED
            // lets the control ask for its full content size. A button laid out 80x48 that
            // measures 96x48 is reported as its text followed by 80x48.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (width < view.getMeasuredWidth() || height < view.getMeasuredHeight()) {
                cut.add(((Button) view).getText() + " " + width + "x" + height);
            }
        }
        // Visits every child of a ViewGroup; for a plain view the loop condition fails at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectCut(((ViewGroup) view).getChildAt(i), cut);
        }
    }

    @Test
    @Config(qualifiers = "w360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyControlShowsWholeOnAPhoneAndHintsCanBeReadInTheDark() {
        // One active profile, p1, with one list given by address and two host names, so its detail
        // shows rows of both kinds.
        app.getProfiles().update(value -> new ProfileList(List.of(new Profile("p1", "Home", List.of(), false, true, true,
                List.of("url:http://127.0.0.1:9/own.txt"), List.of("ok.example", "fine.example"))), "p1"));
        launch(new Intent());
        tap("Settings");
        tap("Dark");
        assertEquals(List.of(), cutControls());
        EditText search = (EditText) Views.findByText(activity.getWindow().getDecorView(), "Search hosts").get(0);
        // The host search hint must be light, with a luminance above one half, to be readable on
        // the dark background.
        assertTrue(Color.luminance(search.getCurrentHintTextColor()) > 0.5f);
        tap("Home");
        tap("Home (active)");
        // Remove belongs to the row of the list given by address, so it shows the detail drew that
        // row.
        assertTrue(texts().contains("Remove"));
        assertEquals(List.of(), cutControls());
        tap("Close");
        tap("Detect ISP");
        assertEquals(List.of(), cutControls());
        tap("Choose country");
        assertEquals(List.of(), cutControls());
        tap("Cancel");
        // Cancel in the country picker returns to the ISP dialog, not to Home.
        assertTrue(texts().contains("Your ISP"));
    }

    @Test
    public void backClosesTheTopmostDialogFirst() {
        launch(new Intent());
        tap("Detect ISP");
        tap("Choose country");
        // Each back closes only the topmost dialog: the country picker, then the ISP dialog, then
        // the copied dialog while the log stays open.
        activity.onBackPressed();
        waitFor(() -> texts().contains("Your ISP"));
        activity.onBackPressed();
        waitFor(() -> texts().contains("Status: Off"));
        tap("Log");
        tap("Copy");
        activity.onBackPressed();
        waitFor(() -> !texts().contains("Log copied"));
        assertTrue(texts().contains("Clear"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showsTheLogAndClearsIt() {
        // Appended before launch, so the log shows the line when it first opens.
        Log2.instance.append("a line of the log");
        launch(new Intent());
        tap("Log");
        assertTrue(texts().contains("a line of the log"));
        tap("Clear");
        // Clear empties the shared log itself, not just the list on screen.
        assertTrue(((List<?>) Log2.instance.entries.getValue()).isEmpty());
        assertTrue(texts().contains("The log is empty"));
        tap("Close");
        assertTrue(texts().contains("Status: Off"));
    }

    @Test
    public void opensAProfileAndClosesIt() {
        launch(new Intent());
        tap("Default (active)");
        // The default profile's detail shows it off, offers to use it and counts 0 hosts.
        assertTrue(texts().containsAll(List.of("Default", "Off", "Use this profile", "Strategy: Default", "Hosts: 0")));
        tap("Close");
        assertTrue(texts().contains("Profiles"));
    }

    @Test
    public void detectsTheIspAndCancelsADetection() throws Exception {
        // The closed gate keeps the first reply pending, so Detecting… stays on screen long enough
        // for Cancel.
        CountDownLatch gate = new CountDownLatch(1);
        serveIsp(200, "{\"isp\":\"Loopback Net\",\"countryCode\":\"NL\"}", gate);
        launch(new Intent());
        tap("Detect ISP");
        tap("Detect");
        assertTrue(texts().contains("Detecting…"));
        tap("Cancel");
        assertTrue(texts().contains("ISP: not detected"));
        // Opening the gate lets the held request finish, and every later request gets its answer
        // at once.
        gate.countDown();
        tap("Detect");
        waitFor(() -> texts().contains("ISP: Loopback Net"));
        // no location: the country is the ISP's
        assertTrue(texts().contains("Country: NL"));
        // Save stores a row that maps the detected ISP name and country to the default profile.
        tap("Save");
        waitFor(() -> texts().contains("Loopback Net, NL: default"));
    }

    @Test
    public void showsADetectionErrorAndTakesTheCountryFromLocationThenIspThenSim() throws Exception {
        // A latch counted to zero never holds the reply, so the 500 comes back at once.
        serveIsp(500, "", new CountDownLatch(0));
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimCountryIso("it");
        launch(new Intent());
        tap("Detect ISP");
        // With no location and no ISP detected, the country comes from the SIM: it becomes IT.
        assertTrue(texts().contains("Country: IT"));
        tap("Detect");
        waitFor(() -> texts().contains("Error: HTTP 500"));
        // After the network country changes, refreshing the monitor gives a location of FR, which
        // takes over from the SIM's IT.
        shadowOf(telephony).setNetworkCountryIso("fr");
        LocationMonitor.refresh(activity);
        waitFor(() -> texts().contains("Country: FR"));
    }

    @Test
    public void opensThePlaceItsIntentNames() {
        launch(new Intent().putExtra("screen", "test"));
        assertTrue(texts().contains("Strategy lab"));
        // The screen extra opened the lab directly, and intentTarget is null afterwards, so the
        // extra was consumed.
        assertNull(activity.intentTarget.getValue());
        shadowOf(app).clearStartedServices();
        ShadowVpnService.setPrepareResult(null);
        // With the permission reported as granted, start_profile opens that profile's detail and
        // starts the service without a prompt.
        activity.onNewIntent(new Intent().putExtra("start_profile", "default"));
        waitFor(() -> texts().contains("Use this profile"));
        assertEquals("io.github.exampledev.dpimech.START", shadowOf(app).getNextStartedService().getAction());
    }
}

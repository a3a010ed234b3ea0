/*
 * Exercises the block list picker in a profile's detail, and the country picker of the ISP dialog,
 * through the real main screen. A loopback server serves a three-entry catalog and list files.
 * Downloads of the two good lists wait on the release latch, so a test can see Downloading… before
 * it lets them finish; the third entry always answers 404. Before each test the adblock store is
 * pointed at this server and its catalog and list states are emptied. The enabled lists are then
 * read from the active profile.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockListPickerTest {
    private HttpServer server;
    /**
     * Opened by a test to let held downloads finish, and again in stop so no handler thread sits
     * out its five seconds.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Decor view of the activity built by open; every lookup and tap goes through it.
     */
    private View root;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String catalog = "[{\"id\":\"ads\",\"name\":\"Ads list\",\"url\":\"" + base + "/ads.txt\"},"
                + "{\"id\":\"de\",\"name\":\"German ads\",\"url\":\"" + base + "/de.txt\"},"
                + "{\"id\":\"bad\",\"name\":\"Broken list\",\"url\":\"" + base + "/missing.txt\"}]";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Every path other than the catalog gets the same one-line hosts body, so each
            // downloaded list holds exactly one name.
            byte[] body = path.equals("/catalog.json") ? catalog.getBytes(StandardCharsets.UTF_8)
                    : "0.0.0.0 ads.example\n".getBytes(StandardCharsets.UTF_8);
            // Only the two good lists wait for release; the catalog and the missing list answer at
            // once.
            if (path.equals("/ads.txt") || path.equals("/de.txt")) {
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            // A length of -1 sends the 404 with no body, which is why nothing is written for it.
            exchange.sendResponseHeaders(path.equals("/missing.txt") ? 404 : 200, path.equals("/missing.txt") ? -1 : body.length);
            if (!path.equals("/missing.txt")) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AdblockStore.INSTANCE.init(RuntimeEnvironment.getApplication().getFilesDir(), base + "/catalog.json");
        AdblockStore.catalogUrl = base + "/catalog.json";
        // Empty catalog and list states, so nothing from an earlier test shows before this
        // server's catalog arrives.
        AdblockStore._catalog.setValue(Collections.emptyList());
        AdblockStore._listStates.setValue(Collections.emptyMap());
    }

    @After
    public void stop() {
        // Frees any handler still waiting before the server is stopped.
        release.countDown();
        server.stop(0);
    }

    /** Starts the app's main screen and taps the texts in turn. */
    private void open(String... taps) {
        // The activity is built with no intent. Each tap must find its text, and one idle pass
        // applies it before the next tap.
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        for (String text : taps) {
            assertTrue(text, Views.tap(root, text));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The block lists of the app's active profile. */
    private static Object lists() {
        DataStore profiles = ((DpimechApp) RuntimeEnvironment.getApplication()).getProfiles();
        // The active profile's enabled list ids, compared against List values by the tests.
        return ((ProfileList) profiles.state.getValue()).activeProfile().enabledLists;
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart, about five seconds, idling the main looper in
        // between. A final idle and check fail the test if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private boolean shows(String text) {
        return !Views.findByText(root, text).isEmpty();
    }

    /**
     * Matches the status line by its start, since the time that follows varies.
     */
    private boolean showsPrefix(String prefix) {
        for (String text : Views.texts(root)) if (text.startsWith(prefix)) return true;
        return false;
    }

    @Test
    public void choosingAListDownloadsItAndRemovingTakesItOut() throws Exception {
        open("Default (active)");
        // Opening the detail fetches the catalog from the server; the wait lasts until its entries
        // are listed.
        await(() -> shows("Ads list"));

        assertTrue(Views.tap(root, "Ads list"));
        await(() -> shows("Downloading…"));
        // The list is enabled in the profile at once, while its download is still held back.
        assertEquals(List.of("ads"), lists());
        release.countDown();
        // The single name in the list body gives 1 names.
        await(() -> showsPrefix("1 names, updated"));

        assertTrue(Views.tap(root, "Broken list"));
        await(() -> shows("Download failed"));
        // A failed download still leaves its list enabled.
        assertEquals(List.of("ads", "bad"), lists());

        assertTrue(Views.tap(root, "Ads list"));
        // Tapping an enabled list disables it, leaving only the failed one.
        await(() -> lists().equals(List.of("bad")));
    }

    @Test
    public void ownListAddedByAddressIsDownloaded() throws Exception {
        // Released first, so the added address downloads without waiting.
        release.countDown();
        open("Default (active)");
        await(() -> shows("Ads list"));
        // The address of the ads file on the same server, built from the catalog URL.
        String url = AdblockStore.catalogUrl.replace("catalog.json", "ads.txt");
        ((EditText) Views.findByText(root, "List address").get(0)).setText(url);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.tap(root, "Add"));
        // A list added by address is kept in the profile as the address prefixed with url:.
        await(() -> lists().equals(List.of("url:" + url)) && showsPrefix("1 names, updated"));
        assertTrue(shows(url));
        assertTrue(Views.tap(root, "Remove"));
        await(() -> ((List) lists()).isEmpty());
        assertFalse(shows(url));
    }

    @Test
    public void choosingALanguageAddsItsListAndRemovingTakesItOut() throws Exception {
        open("Default (active)");
        await(() -> shows("German ads"));
        assertTrue(Views.tap(root, "Add language"));
        shadowOf(Looper.getMainLooper()).idle();
        EditText search = (EditText) Views.findByText(root, "").stream()
                .filter(v -> v instanceof EditText && !"List address".equals(String.valueOf(((EditText) v).getHint()))).findFirst().orElseThrow();
        search.setText("germ");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows("French"));
        assertTrue(Views.tap(root, "German"));
        await(() -> shows("Downloading…"));
        // Choosing German enables the catalog entry de.
        assertEquals(List.of("de"), lists());
        release.countDown();
        await(() -> showsPrefix("1 names, updated"));
        assertTrue(shows("German"));

        assertTrue(Views.tap(root, "German ads"));
        await(() -> ((List) lists()).isEmpty());
        // The language shows while its list is enabled and goes away once that list is removed.
        assertFalse(shows("German"));
    }

    @Test
    public void countryPickerHandsTheChosenCountryBackToTheIspDialog() {
        open("Detect ISP", "Choose country");
        EditText search = (EditText) Views.findByText(root, "").stream().filter(v -> v instanceof EditText).findFirst().orElseThrow();
        // Typing finl narrows the countries, so France is gone and Finland can be tapped.
        search.setText("finl");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows("France"));
        assertTrue(Views.tap(root, "Finland"));
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen country comes back to the ISP dialog as its code, FI.
        assertTrue(shows("Country: FI"));
        assertTrue(Views.tap(root, "Choose country"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.tap(root, "Cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling a second picker keeps the earlier choice.
        assertTrue(shows("Country: FI"));
        assertTrue(Views.tap(root, "Save"));
        shadowOf(Looper.getMainLooper()).idle();
        // Saved without a detected ISP, the row holds only the country, mapped to default.
        assertTrue(shows("FI: default"));
    }
}

/*
 * Tests the block list and strategy pack jobs through their store and parser entry points, against
 * a loopback server whose answers come from the bodies map. A path missing from the map gets a
 * 404, so a test changes or removes a file just by editing the map. restart clears the adblock
 * store's static state and runs init again on the same files dir. That is how the tests check that
 * what one run wrote is read back by the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import io.github.zenterio.dpimech.DpimechApp;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Block lists and strategy packs, each job from its entry point, against a loopback server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockListsTest {
    /**
     * Three entries whose URLs are filled with the server base: one with names, one with only a
     * comment, and one whose path the server never has.
     */
    static final String CATALOG = "[{\"id\":\"ads\",\"name\":\"Ads\",\"url\":\"%s/ads.txt\"},"
            + "{\"id\":\"empty\",\"name\":\"Empty\",\"url\":\"%s/empty.txt\"},{\"id\":\"gone\",\"name\":\"Gone\",\"url\":\"%s/gone.txt\"}]";
    /**
     * Mixes line styles: a comment, a hosts line with two names, a domain rule, a cosmetic rule,
     * an exception, and a plain name with a trailing comment. The tests count 4 names from it (the
     * two hosts, banner.example.com and plain.example.io) and take the exception as an allowed
     * name.
     */
    static final String ADS = "# hosts\n0.0.0.0 tracker.example.net ads.example.org\n||banner.example.com^\n"
            + "example.com##.ad\n@@||cdn.tracker.example.net^\nplain.example.io # note\n";

    /**
     * Maps a path to its body and is read by the server thread on each request, so a test changes
     * answers by putting new bodies.
     */
    final Map<String, String> bodies = new HashMap<>();
    HttpServer server;
    String base;
    File dir;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String body = bodies.get(ex.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A missing body gets 404, and an empty one gets -1, meaning no body; otherwise the
            // byte length is sent.
            ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Each %s becomes the server base, so the entries point back at this server.
        bodies.put("/catalog.json", CATALOG.replace("%s", base));
        bodies.put("/ads.txt", ADS);
        bodies.put("/empty.txt", "# nothing here\n");
        // The app's files dir, kept across restarts within one test.
        dir = RuntimeEnvironment.getApplication().getFilesDir();
        restart();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The cache directory is static, so it is cleared after each test.
        AdblockStore.cacheDir = null;
    }

    /** A new process: init runs again on what the earlier one left in filesDir. */
    void restart() {
        // Clearing cacheDir and both states before init makes init read everything back from disk.
        AdblockStore.cacheDir = null;
        AdblockStore._catalog.updateState(null, EmptyValues.INSTANCE);
        AdblockStore._listStates.updateState(null, Collections.emptyMap());
        AdblockStore.INSTANCE.init(dir, base + "/catalog.json");
    }

    @Test
    public void catalogRefreshCachesAndKeepsTheCacheOnABadBody() throws Exception {
        // On success refreshCatalog returns the parsed entries (three here); on failure it returns
        // a Failure.
        List entries = (List) AdblockStore.refreshCatalog();
        assertEquals(3, entries.size());
        assertEquals(entries, AdblockStore.catalog.getValue());
        // The raw catalog body is cached under blocklists in the files dir.
        File cached = new File(dir, "blocklists/catalog.json");
        String text = Files.readText(cached);

        bodies.put("/catalog.json", "{not json");
        // An unparsable body fails and changes neither the cached file nor the published catalog.
        assertTrue(AdblockStore.refreshCatalog() instanceof Failure);
        assertEquals(text, Files.readText(cached));
        assertEquals(entries, AdblockStore.catalog.getValue());

        restart();
        // After the restart the catalog comes from the cache, its URLs still pointing at this
        // server.
        List read = (List) AdblockStore.catalog.getValue();
        assertEquals("Ads", ((BlockListEntry) read.get(0)).name);
        assertEquals(base + "/ads.txt", ((BlockListEntry) read.get(0)).url);
    }

    @Test
    public void listDownloadRecordsTheListAndInitReadsItBack() throws Exception {
        // The tasks are called directly with this scope and a null continuation, and their return
        // value is taken as the result.
        TaskScope scope = new TaskScope(EmptyCoroutineContext.INSTANCE);
        // Given selector 0 and a catalog entry, the loader downloads that list and returns true.
        assertEquals(true, new InstalledAppsLoader(AdblockStore.findEntry("ads"), null, (byte) 0).invoke(scope, null));
        CacheMeta meta = (CacheMeta) ((Map) AdblockStore.listStates.getValue()).get("ads");
        assertEquals(4, meta.count);
        File file = AdblockStore.cacheFile("ads");
        // The .meta file beside the cached list holds the count, the update time and the id,
        // separated by spaces: 4, then the time, then ads.
        assertEquals("4 " + meta.updated + " ads", Files.readText(new File(file.getPath() + ".meta")));

        // A list with no names, or one the server doesn't have, is a failure and leaves no trace.
        assertEquals(false, new InstalledAppsLoader(AdblockStore.findEntry("empty"), null, (byte) 0).invoke(scope, null));
        // The direct download of a list the server lacks returns a Failure.
        assertTrue(AdblockStore.INSTANCE.downloadBlockList(AdblockStore.findEntry("gone")) instanceof Failure);
        assertFalse(new File(AdblockStore.cacheFile("empty").getPath() + ".meta").exists());
        assertEquals(Collections.singleton("ads"), ((Map) AdblockStore.listStates.getValue()).keySet());

        restart();
        // After the restart the list state comes back from the .meta file with the same count and
        // time.
        CacheMeta read = (CacheMeta) ((Map) AdblockStore.listStates.getValue()).get("ads");
        assertEquals(4, read.count);
        assertEquals(meta.updated, read.updated);
    }

    @Test
    public void collectNamesDownloadsMissingListsAndKeepsAllowedNamesOut() throws Exception {
        // The input holds a duplicate, an unknown id and an address that answers 404; the allowed
        // name is in mixed case.
        BlockListSet set = AdblockStore.INSTANCE.collectNames(Arrays.asList("ads", "ads", "nope", "url:" + base + "/gone.txt"),
                Arrays.asList("Plain.example.io"));
        // Only ads yields a list: the repeat adds none, and neither nope nor the 404 address gives
        // one.
        assertEquals(1, set.lists.size());
        HostList ads = (HostList) set.lists.get(0);
        assertTrue(ads.contains("tracker.example.net"));
        // A rule written as ||name^ also covers subdomains. Parent domains are not covered, and
        // neither is a name that continues past an entry with more labels.
        assertTrue(ads.contains("x.banner.example.com"));
        assertTrue(ads.contains("plain.example.io"));
        assertFalse(ads.contains("example.net"));
        assertFalse(ads.contains("example.com"));
        assertFalse(ads.contains("notads.example.org.evil"));
        // The @@ exception goes into allowed, while the user's allowed name is stored lowercase in
        // userAllowed.
        assertTrue(set.allowed.contains("cdn.tracker.example.net"));
        assertFalse(set.allowed.contains("tracker.example.net"));
        assertTrue(set.userAllowed.contains("plain.example.io"));
        // collectNames downloaded the missing ads list, so the list now has a state.
        assertTrue(((Map) AdblockStore.listStates.getValue()).containsKey("ads"));
    }

    @Test
    public void strategyCatalogRefreshKeepsTheFileAndItsTime() throws Exception {
        StrategyStore store = new StrategyStore(dir);
        // A new store has no update time yet.
        assertNull(store.lastUpdated.flow.getValue());
        StrategyStore.catalogUrl = base + "/strategies.json";
        bodies.put("/strategies.json", "{\"groups\":{\"bye_dpi\":[{\"name\":\"split\",\"args\":[\"--split\",\"1\"]}]}}");
        StrategyCatalog catalog = (StrategyCatalog) StrategyStore.refresh(store);
        assertEquals("split", catalog.groups.get("bye_dpi").get(0).name);
        assertNotNull(store.lastUpdated.getValue());
        String text = Files.readText(new File(dir, "strategies.json"));

        bodies.put("/strategies.json", "{\"version\":2}");
        // This body is rejected. The saved file stays, and a new store on the same dir still reads
        // an update time.
        assertTrue(StrategyStore.refresh(store) instanceof Failure);
        assertEquals(text, Files.readText(new File(dir, "strategies.json")));
        assertNotNull(new StrategyStore(dir).lastUpdated.getValue());
    }

    @Test
    public void packFilesAreParsedAndValidated() {
        String pack = "{\"id\":\"news\",\"name\":\"News\",\"domains\":[\"news.example.com\"],\"probes\":[\"www.example.com\"],"
                + "\"packages\":[\"com.example.news\"],\"countries\":[\"DE\"]}";
        List packs = (List) PackFileParser.parsePackFile("{\"format\":1,\"packs\":[" + pack + "]}");
        assertEquals("news", ((Pack) packs.get(0)).id);

        Failure bad = (Failure) PackFileParser.parsePackFile("{\"format\":1,\"packs\":[" + pack + ","
                + pack.replace("news\",", "bad\",").replace("news.example.com", "not a host") + "]}");
        assertEquals("pack \"bad\": \"not a host\" is not a host name", bad.exception.getMessage());
        // The same pack twice is reported as repeated, and format 2 is refused with the format
        // named.
        assertTrue(((Failure) PackFileParser.parsePackFile("{\"format\":1,\"packs\":[" + pack + "," + pack + "]}"))
                .exception.getMessage().contains("repeated"));
        assertTrue(((Failure) PackFileParser.parsePackFile("{\"format\":2,\"packs\":[" + pack + "]}"))
                .exception.getMessage().contains("format 2"));
        // A top-level array is not a pack file.
        assertTrue(((Failure) PackFileParser.parsePackFile("[]")).exception.getMessage().startsWith("not a pack file"));

        assertEquals("YouTube", PackFileParser.findPackById("youtube").name);
        // findPackById finds a pack the app bundles, but not the news pack parsed above.
        assertNull(PackFileParser.findPackById("news"));
    }

    @Test
    public void installedAppsAreListedWithTheirLabelsExceptThisOne() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.maps";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.maps";
        info.applicationInfo.nonLocalizedLabel = "Maps";
        // Installs one package with a fixed label for the loader to find.
        shadowOf(app.getPackageManager()).installPackage(info);

        // Given selector 1, the loader lists installed apps. Only the installed package comes
        // back, so the app's own package is left out.
        List apps = (List) new InstalledAppsLoader(app, null, (byte) 1).invoke(new TaskScope(EmptyCoroutineContext.INSTANCE), null);
        assertEquals(1, apps.size());
        assertEquals("com.example.maps", ((AppInfo) apps.get(0)).packageName);
        assertEquals("Maps", ((AppInfo) apps.get(0)).label);
    }

    @Test
    @Config(application = DpimechApp.class)
    public void startupRefreshesTheListsOfStartOnBootProfiles() throws Exception {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        List none = Collections.emptyList();
        Profile boot = new Profile("boot", "Boot", none, true, true, true, Arrays.asList("ads"), none, false,
                Strategy.DEFAULT, Collections.emptyMap(), Collections.emptyMap());
        Profile off = new Profile("off", "Off", none, false, true, true, Arrays.asList("url:" + base + "/ads.txt"), none,
                false, Strategy.DEFAULT, Collections.emptyMap(), Collections.emptyMap());
        // The two profiles differ in their fourth argument and their lists, and boot is the active
        // one.
        app.getProfiles().update(v -> new ProfileList(Arrays.asList(off, boot), "boot"));
        StrategyStore.catalogUrl = base + "/strategies.json";
        // FINGERPRINT is set to test for onCreate and put back in finally.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "test");
        try {
            app.onCreate();
            // Polls up to 200 times, 25 ms apart, about five seconds, until some list has a state.
            for (int i = 0; i < 200 && ((Map) AdblockStore.listStates.getValue()).isEmpty(); i++) Thread.sleep(25);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "robolectric");
        }
        // Only ads has a state; off's list given by address never got one.
        assertEquals(Collections.singleton("ads"), ((Map) AdblockStore.listStates.getValue()).keySet());
    }
}

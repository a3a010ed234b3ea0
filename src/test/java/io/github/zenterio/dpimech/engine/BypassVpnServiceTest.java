/*
 * Drives BypassVpnService end to end under Robolectric. A local HttpServer serves a blocklist at
 * /ads.txt and answers DNS-over-HTTPS posts at /dns-query, while raw IPv4 packets are written into
 * and read back from the descriptor that ShadowVpnBuilder exposes as the tunnel device. Each test
 * goes through start, which stores a one-profile list, lets the app send its start intent and runs
 * the service with that intent until VpnStatus reports connected or EventBus reports a failure.
 * The query, udp, syn and answer helpers build wire-format packets by hand, and exchange pairs one
 * written packet with the next packet the tunnel returns.
 */
package io.github.zenterio.dpimech.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;

import unnamed.ConnectedState;
import unnamed.ConnectionStatus;
import unnamed.EventBus;
import unnamed.FailedEvent;
import unnamed.LinkDetails;
import unnamed.Log2;
import unnamed.NetworkMonitor;
import unnamed.NetworkStatus;
import unnamed.Profile;
import unnamed.ProfileList;
import unnamed.SessionStats;
import unnamed.Settings;
import unnamed.ShadowVpnBuilder;
import unnamed.Strategy;
import unnamed.TrafficStats;
import unnamed.VpnControl;
import unnamed.Views;
import unnamed.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class BypassVpnServiceTest {
    private DpimechApp app;
    private ServiceController<BypassVpnService> controller;
    private HttpServer http;
    /**
     * Counts requests reaching /dns-query, so tests can tell an answer made locally (blocked or
     * cached, count unchanged) from one forwarded to the DoH endpoint.
     */
    private final AtomicInteger dohQueries = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        app = (DpimechApp) RuntimeEnvironment.getApplication();
        // Clears the last event so a failure left by an earlier test cannot end start's wait
        // early.
        EventBus.last.setValue(null);
        // The engine executable is looked up in the native library directory, so it is pointed at
        // the JVM's library path.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        // Port 0 lets the system pick a free port; every URL below reads it back from getAddress,
        // so no fixed port can clash.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Serves a one-line blocklist; a profile with ad blocking on fetches it, which is why
        // queries for ads.example are answered without reaching /dns-query.
        http.createContext("/ads.txt", exchange -> {
            byte[] list = "ads.example\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        http.createContext("/dns-query", exchange -> {
            dohQueries.incrementAndGet();
            byte[] answer = answer(exchange.getRequestBody().readAllBytes(), new byte[]{127, 0, 0, 7});
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        http.start();
        // Sends forwarded queries to this server's /dns-query path.
        app.getSettings().update(s -> new Settings("1.1.1.1", "http://127.0.0.1:" + http.getAddress().getPort() + "/dns-query"));
    }

    @After
    public void tearDown() {
        // controller is only set once start has run, so a test that never started the service
        // skips the stop.
        if (controller != null) controller.get().stopEngine(null, true);
        http.stop(0);
        // NetworkMonitor.state is static and would otherwise carry a network set by one test into
        // the next.
        NetworkMonitor.state.setValue(null);
    }

    /**
     * Profile "p1", named "Work", whose only blocklist source is this test's /ads.txt URL; each
     * test picks only adBlock, auto, appMode and apps.
     */
    private Profile profile(boolean adBlock, boolean auto, int appMode, List<String> apps) {
        return new Profile("p1", "Work", Collections.emptyList(), false, true, adBlock,
                Collections.singletonList("url:http://127.0.0.1:" + http.getAddress().getPort() + "/ads.txt"),
                Collections.emptyList(), auto, Strategy.DEFAULT, Collections.emptyMap(), Collections.emptyMap(), appMode, apps);
    }

    /**
     * Makes the profile the only and active one and asks the app to start it; the app only sends
     * an intent, so the service is built from that intent and started with startId 1.
     */
    private BypassVpnService start(Profile profile) {
        app.getProfiles().update(v -> new ProfileList(Collections.singletonList(profile), profile.id));
        app.startVpn(app, profile);
        controller = Robolectric.buildService(BypassVpnService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Also ends on a FailedEvent, so failure tests return instead of timing out; callers check
        // which of the two happened.
        waitFor(() -> VpnStatus.state.getValue() instanceof ConnectedState || EventBus.last.getValue() instanceof FailedEvent);
        return controller.get();
    }

    /**
     * Polls every 50 ms and fails with "timed out" after 15 s of wall time; an interrupt becomes
     * an AssertionError so the test fails rather than hangs.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> log() {
        // Unchecked cast of the log's current entries; tests look for exact lines in it.
        return (List<String>) Log2.INSTANCE.entries.getValue();
    }

    @Test
    public void startBringsUpTheEngineTunnelAndRelay() throws Exception {
        BypassVpnService service = start(profile(false, false, 0, Collections.emptyList()));
        // The log line names the engine's port, so the expected text is built from the service's
        // field.
        int port = service.enginePort;
        assertTrue(log().contains("started profile Work on port " + port));
        assertTrue(TProxy.TProxyIsRunning());
        assertNotNull(service.packetRelay);
        assertEquals("On: Work", shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1)
                .extras.getString("android.title"));
        assertEquals("p1", ((ConnectedState) VpnStatus.state.getValue()).profileId);
        // The "starting" marker in the files directory must be gone once the start has finished.
        assertFalse(new File(app.getFilesDir(), "starting").exists());
    }

    @Test
    public void stopEndsEngineTunnelAndWatchdog() {
        BypassVpnService service = start(profile(false, false, 0, Collections.emptyList()));
        // The engine process and watchdog thread are captured before the stop so they can still be
        // checked after it.
        java.lang.Process engine = service.engine;
        Thread watchdog = service.watchdog;
        VpnControl.stopVpn(app);
        // stopVpn only sends an intent; delivering it to the same controller with startId 2 is
        // what runs the stop.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        waitFor(() -> VpnStatus.state.getValue() == ConnectionStatus.OFF);
        // Status OFF alone does not show that the process and the thread have ended, so both are
        // awaited too.
        waitFor(() -> !engine.isAlive() && !watchdog.isAlive());
        assertFalse(TProxy.TProxyIsRunning());
        assertEquals(null, service.packetRelay);
    }

    @Test
    public void dnsInTheTunnelIsBlockedForwardedAndCached() throws Exception {
        start(profile(true, false, 0, Collections.emptyList()));
        // Ad blocking is on, so ads.example matches the blocklist fetched from /ads.txt.
        byte[] blocked = exchange(query(0x0101, "ads.example"));
        // Offset 28 skips the 20-byte IPv4 and 8-byte UDP headers, so bytes 28 and 29 are the DNS
        // ID, which must echo the query's 0x0101.
        assertEquals(0x0101, (blocked[28] & 0xff) << 8 | blocked[29] & 0xff);
        // Byte 7 of the DNS header is the low byte of the answer count: one answer.
        assertEquals(1, blocked[28 + 7]);
        assertTrue(Arrays.equals(new byte[4], Arrays.copyOfRange(blocked, blocked.length - 4, blocked.length)));
        assertEquals(0, dohQueries.get());
        byte[] answered = exchange(query(0x1234, "allowed.example"));
        assertEquals(0x1234, (answered[28] & 0xff) << 8 | answered[29] & 0xff);
        assertTrue(Arrays.equals(new byte[]{127, 0, 0, 7}, Arrays.copyOfRange(answered, answered.length - 4, answered.length)));
        // The same name with a new ID: the reply must carry 0x4321 while the DoH count stays at 1,
        // so it came from a cache that rewrites the ID.
        byte[] cached = exchange(query(0x4321, "allowed.example"));
        assertEquals(0x4321, (cached[28] & 0xff) << 8 | cached[29] & 0xff);
        assertEquals(1, dohQueries.get());
    }

    @Test
    public void withoutDohTheSystemResolverAnswers() throws Exception {
        // An empty DoH URL leaves name resolution to the system resolver.
        app.getSettings().update(s -> new Settings("192.0.2.53", ""));
        NetworkMonitor.start(app);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Fires the registered callback with the active network, as the platform would, so the
        // monitor has a network before the start.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onAvailable(cm.getActiveNetwork());
        try {
            start(profile(false, false, 0, Collections.emptyList()));
            byte[] answered = exchange(query(0x2345, "localhost"));
            assertEquals(0x2345, (answered[28] & 0xff) << 8 | answered[29] & 0xff);
            assertTrue(Arrays.equals(new byte[]{127, 0, 0, 1}, Arrays.copyOfRange(answered, answered.length - 4, answered.length)));
            assertEquals(0, dohQueries.get());
        } finally {
            // NetworkMonitor.network is static; clearing it keeps this network out of later tests.
            NetworkMonitor.network = null;
        }
    }

    @Test
    public void aNetworkChangeRebuildsTheTunnelOnTheSamePort() {
        // Starts on unmetered Wi-Fi, network id 7.
        NetworkMonitor.state.setValue(new NetworkStatus(ShadowNetwork.newInstance(7), "Wi-Fi", new LinkDetails("wlan0", "unmetered")));
        BypassVpnService service = start(profile(false, false, 0, Collections.emptyList()));
        int port = service.enginePort;
        Object firstRelay = service.packetRelay;
        // Boolean objects are compared, so a null flag fails here as well as TRUE.
        assertEquals(Boolean.FALSE, service.networkFlag);
        // A different network (id 8, metered mobile) must replace the relay while the engine keeps
        // running.
        NetworkMonitor.state.setValue(new NetworkStatus(ShadowNetwork.newInstance(8), "mobile", new LinkDetails("rmnet0", "metered")));
        // A relay object other than the first, and not null, marks the rebuild as finished.
        waitFor(() -> service.packetRelay != firstRelay && service.packetRelay != null);
        assertEquals(Boolean.TRUE, service.networkFlag);
        assertEquals(port, service.enginePort);
        assertTrue(TProxy.TProxyIsRunning());
    }

    @Test
    public void aNewAppGetsOneAutomaticStrategyRun() throws Exception {
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        // Installs a package and maps this process's uid to it, so the test's own uid resolves to
        // com.example.chat.
        shadowOf(app.getPackageManager()).installPackage(chat);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), "com.example.chat");
        // auto is true, so the first connection from an app without a saved strategy starts an
        // automatic test.
        BypassVpnService service = start(profile(false, true, 0, Collections.emptyList()));
        try (ServerSocket target = new ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"))) {
            byte[] syn = syn(target.getLocalPort());
            device().write(syn);
            waitFor(() -> log().contains("automatic strategy for com.example.chat: Default"));
            // A second SYN after the result is saved; the 500 ms sleep gives any second test time
            // to log before the count below.
            device().write(syn);
            Thread.sleep(500);
        }
        // The "testing" line must appear exactly once, so the second SYN did not start another
        // run.
        assertEquals(1, log().stream().filter(l -> l.equals("automatic strategy: testing 1 strategies for com.example.chat")).count());
        Profile saved = ((ProfileList) app.getProfiles().state.getValue()).profiles.get(0);
        // The result is saved into the active profile's appStrategies under the package name.
        assertEquals(Strategy.DEFAULT.args, saved.appStrategies.get("com.example.chat").args);
    }

    /** The main screen's texts, once it has caught up. */
    private static List<String> screen(View root) {
        // UI updates are posted to the main looper, which Robolectric runs only when idled, so it
        // is idled before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return Views.texts(root);
    }

    private static long upOnHome(View root) {
        // Takes the digits between "Up: " and the next space, so "Up: 128 B" gives 128; -1 means
        // no such line is shown.
        for (String line : screen(root)) if (line.startsWith("Up: ")) return Long.parseLong(line.substring(4, line.indexOf(' ', 4)));
        return -1;
    }

    @Test
    public void trafficShowsOnHomeAndATunnelRebuildDoesNotLowerIt() throws Exception {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Building MainActivity may start services, so the queue is cleared before start takes the
        // next started service.
        shadowOf(app).clearStartedServices();
        NetworkMonitor.state.setValue(new NetworkStatus(ShadowNetwork.newInstance(7), "Wi-Fi", new LinkDetails("wlan0", "unmetered")));
        BypassVpnService service = start(profile(false, false, 0, Collections.emptyList()));
        // 28 header bytes plus 100 payload bytes make a 128-byte packet, so the upload counter
        // must reach at least 128.
        byte[] packet = udp(9999, new byte[100]);
        device().write(packet);
        exchange(query(0x0202, "allowed.example"));
        // The one forwarded query must also show on the home screen as one encrypted DNS query.
        waitFor(() -> upOnHome(root) >= packet.length && screen(root).contains("DNS queries: 1 (1 encrypted)"));
        long up = upOnHome(root);
        Object firstRelay = service.packetRelay;
        NetworkMonitor.state.setValue(new NetworkStatus(ShadowNetwork.newInstance(8), "mobile", new LinkDetails("rmnet0", "metered")));
        waitFor(() -> service.packetRelay != firstRelay && service.packetRelay != null);
        // Gives the home screen time to refresh its counters after the rebuild, so a total that
        // dropped with the new relay would show.
        Thread.sleep(2500);
        assertTrue(upOnHome(root) >= up);
    }

    @Test
    public void dohSetInTheSettingsTabAnswersWithNoDnsServer() throws Exception {
        String doh = "http://127.0.0.1:" + http.getAddress().getPort() + "/dns-query";
        // Starts from default settings; the Settings tab then blanks the DNS server and enters the
        // local DoH URL.
        app.getSettings().update(s -> new Settings());
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Views.tap(root, "Settings");
        screen(root);
        field(root, "DNS server").setText("");
        field(root, "DNS over HTTPS").setText(doh);
        // Idling lets the edits be applied before start reads the settings.
        screen(root);
        shadowOf(app).clearStartedServices();
        start(profile(false, false, 0, Collections.emptyList()));
        byte[] answered = exchange(query(0x3456, "allowed.example"));
        assertTrue(Arrays.equals(new byte[]{127, 0, 0, 7}, Arrays.copyOfRange(answered, answered.length - 4, answered.length)));
    }

    private static EditText field(View root, String hint) {
        // The first EditText among the views found by this hint; orElseThrow fails the test if
        // there is none.
        return (EditText) Views.findByText(root, hint).stream().filter(v -> v instanceof EditText).findFirst().orElseThrow();
    }

    @Test
    public void aBadAppFilterOrAFailingEngineFailsTheStartAndLeavesNothingRunning() throws Exception {
        // appMode 1 with an app list holding only an uninstalled package must fail the start.
        start(profile(false, false, 1, Collections.singletonList("com.not.installed")));
        assertEquals("none of the profile's apps is installed", ((FailedEvent) EventBus.last.getValue()).message);
        assertStopped();
        File engines = Files.createTempDirectory("engine").toFile();
        File engine = new File(engines, "libciadpi.so");
        // A shell script with the engine library's file name that exits with code 3, in a fresh
        // directory that then becomes the native library directory.
        Files.write(engine.toPath(), "#!/bin/sh\nexit 3\n".getBytes(StandardCharsets.UTF_8));
        engine.setExecutable(true);
        app.getApplicationInfo().nativeLibraryDir = engines.getPath();
        // Clears the first failure so the second start waits for its own.
        EventBus.last.setValue(null);
        start(profile(false, false, 0, Collections.emptyList()));
        assertTrue(((FailedEvent) EventBus.last.getValue()).message.contains("exited with code 3"));
        assertStopped();
    }

    /**
     * What a failed start must leave: status OFF, no "starting" marker, no tunnel and no engine
     * process.
     */
    private void assertStopped() {
        waitFor(() -> VpnStatus.state.getValue() == ConnectionStatus.OFF);
        assertFalse(new File(app.getFilesDir(), "starting").exists());
        assertFalse(TProxy.TProxyIsRunning());
        assertEquals(null, controller.get().engine);
    }

    private static FileOutputStream device() {
        // Bytes written to the tunnel descriptor from ShadowVpnBuilder reach the service as
        // packets sent by the apps.
        return new FileOutputStream(ShadowVpnBuilder.device.getFileDescriptor());
    }

    /** Sends a packet in from the apps and returns the next packet the VPN sends them. */
    private static byte[] exchange(byte[] packet) throws Exception {
        InputStream in = new FileInputStream(ShadowVpnBuilder.device.getFileDescriptor());
        // The read is started before the write so the reply cannot be missed; it takes one read of
        // up to 4096 bytes, trimmed to the length read.
        CompletableFuture<byte[]> reply = CompletableFuture.supplyAsync(() -> {
            try {
                byte[] buf = new byte[4096];
                return Arrays.copyOf(buf, in.read(buf));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        device().write(packet);
        return reply.get(10, TimeUnit.SECONDS);
    }

    private static byte[] query(int id, String name) {
        // 12 header bytes, the encoded name (a length byte per label plus a zero end byte,
        // name.length() + 2) and 4 bytes of type and class; "ads.example" gives 12 + 13 + 4 = 29
        // bytes.
        byte[] dns = new byte[12 + name.length() + 2 + 4];
        dns[0] = (byte) (id >> 8);
        dns[1] = (byte) id;
        // Byte 2 sets recursion desired; byte 5 is the low byte of the question count, one.
        dns[2] = 1;
        dns[5] = 1;
        int i = 12;
        for (String label : name.split("\\.")) {
            dns[i++] = (byte) label.length();
            for (char c : label.toCharArray()) dns[i++] = (byte) c;
        }
        // After the loop i is at the zero end byte, so i + 2 and i + 4 are the low bytes of type A
        // (1) and class IN (1).
        dns[i + 2] = 1;
        dns[i + 4] = 1;
        return udp(53, dns);
    }

    private static byte[] answer(byte[] query, byte[] address) {
        // 16 extra bytes: 12 for the record header below and 4 for the address.
        byte[] answer = Arrays.copyOf(query, query.length + 16);
        // Flags 0x8180 mark a response with recursion desired and available and no error; byte 7
        // sets the answer count to one.
        answer[2] = (byte) 0x81;
        answer[3] = (byte) 0x80;
        answer[7] = 1;
        // The name is a compression pointer to offset 12, the question's name, followed by type A,
        // class IN, a 60-second TTL and 4 data bytes.
        byte[] record = {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4};
        System.arraycopy(record, 0, answer, query.length, 12);
        System.arraycopy(address, 0, answer, query.length + 12, 4);
        return answer;
    }

    /** An IPv4 UDP packet from 10.10.10.10:5353 to 1.1.1.1:port. */
    private static byte[] udp(int port, byte[] payload) {
        byte[] p = new byte[28 + payload.length];
        // 0x45 is IPv4 with a 20-byte header; bytes 2 and 3 hold the total length, then TTL 64 and
        // protocol 17, UDP.
        p[0] = 0x45;
        p[2] = (byte) (p.length >> 8);
        p[3] = (byte) p.length;
        p[8] = 64;
        p[9] = 17;
        System.arraycopy(new byte[]{10, 10, 10, 10, 1, 1, 1, 1}, 0, p, 12, 8);
        // Source port 0x14e9 is 5353; the UDP length that follows counts 8 header bytes plus the
        // payload.
        p[20] = 0x14;
        p[21] = (byte) 0xe9;
        p[22] = (byte) (port >> 8);
        p[23] = (byte) port;
        p[24] = (byte) ((8 + payload.length) >> 8);
        p[25] = (byte) (8 + payload.length);
        System.arraycopy(payload, 0, p, 28, payload.length);
        return p;
    }

    /** An IPv4 TCP SYN from 10.10.10.10:40000 to 127.0.0.1:port. */
    private static byte[] syn(int port) {
        // A 20-byte IPv4 header plus a 20-byte TCP header without options, 40 bytes in all;
        // protocol 6 is TCP.
        byte[] p = new byte[40];
        p[0] = 0x45;
        p[3] = 40;
        p[8] = 64;
        p[9] = 6;
        System.arraycopy(new byte[]{10, 10, 10, 10, 127, 0, 0, 1}, 0, p, 12, 8);
        // Source port 0x9c40 is 40000.
        p[20] = (byte) 0x9c;
        p[21] = 0x40;
        p[22] = (byte) (port >> 8);
        p[23] = (byte) port;
        // Data offset 5 words (20 bytes) and flags 0x02, SYN alone.
        p[32] = 0x50;
        p[33] = 0x02;
        return p;
    }
}

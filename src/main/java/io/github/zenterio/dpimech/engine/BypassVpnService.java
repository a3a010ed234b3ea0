/*
 * The app's VPN. START runs a profile (BackgroundTask kind 2: app routing, block lists, host file,
 * the engine on a free local port, the tunnel, the watchdog), STOP ends it, PING republishes the
 * status. The tunnel is rebuilt on the same engine port when the network's metered flag changes
 * (kind 3); DNS is answered in the tunnel by the packet relay (kind 5); a newly seen app may get an
 * automatic strategy (BackgroundTask2 kind 1).
 */
package io.github.zenterio.dpimech.engine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.OsConstants;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;

import unnamed.AppFilter;
import unnamed.BackgroundTask;
import unnamed.BlockListSet;
import unnamed.ConnectedState;
import unnamed.ConnectionStatus;
import unnamed.DnsCache;
import unnamed.DnsOverHttpsResolver;
import unnamed.DnsUpstream;
import unnamed.PolymorphicHolder;
import unnamed.EventBus;
import unnamed.FailedEvent;
import unnamed.Failure;
import unnamed.Files;
import unnamed.JsonFormats;
import unnamed.Log2;
import unnamed.NetworkStatus;
import unnamed.NetworkMonitor;
import unnamed.PacketRelay;
import unnamed.Profile;
import unnamed.ServiceCompanion;
import unnamed.ServiceMonitor;
import unnamed.SessionStats;
import unnamed.SharedState;
import unnamed.Strategy;
import unnamed.TrafficStats;
import unnamed.VpnCallback;
import unnamed.VpnObserver;
import unnamed.VpnServiceCompanion;
import unnamed.VpnStatus;

public final class BypassVpnService extends VpnService {
    public static final VpnServiceCompanion Companion = new VpnServiceCompanion();
    public static final ServiceCompanion companion = Companion;
    /** Set by DpimechApp: saves a profile the service changed (an app's automatic strategy). */
    public static VpnCallback callback;

    /** Starts, rebuilds and stops run one after another here. */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public Profile activeProfile;
    public volatile Profile currentProfile;
    /** The DNS answers of the profile that runs; kept over a restart of the same profile. */
    public final Map profileCache = new ConcurrentHashMap();
    public volatile boolean stopping;
    public volatile Process engine;
    public List engineArgs;
    public int enginePort;
    public Strategy activeStrategy;
    public File hostListFile;
    public AppFilter appFilter;
    public String profileName;
    public BlockListSet blockList;
    public Thread watchdog;
    public volatile Boolean networkFlag;
    public ParcelFileDescriptor tunnelDescriptor;
    public volatile PacketRelay packetRelay;
    public final Set triedApps = Collections.synchronizedSet(new HashSet());
    final Set seenApps = Collections.synchronizedSet(new HashSet());
    public volatile boolean autoStrategyReady;
    public volatile boolean autoStrategyBusy;
    public volatile Thread autoStrategyThread;
    /** Where each newly seen app first connected (a StrategyContext), for its automatic strategy. */
    public final Map pendingContexts = new ConcurrentHashMap();
    public DnsUpstream dnsUpstream;
    public String dns = "";
    public boolean notifyStrategy = true;
    public boolean notifyErrors = true;
    public boolean blockQuic;

    @Override
    public void onCreate() {
        super.onCreate();
        if (SharedState.statusDir == null) SharedState.statusDir = getFilesDir();
        ServiceMonitor.running.setValue(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null && intent.getAction() != null ? intent.getAction() : "";
        // The START and STOP actions come under one prefix, PING under another: the last part decides.
        if (action.endsWith(".START")) {
            Profile profile = (Profile) JsonFormats.json.decodeFromString((KSerializer) Profile.Companion.serializer(), intent.getStringExtra("profile"));
            String dnsExtra = intent.getStringExtra("dns");
            String doh = intent.getStringExtra("doh");
            dns = dnsExtra != null ? dnsExtra : "";
            notifyStrategy = intent.getBooleanExtra("notify_strategy", true);
            notifyErrors = intent.getBooleanExtra("notify_errors", true);
            blockQuic = intent.getBooleanExtra("block_quic", false);
            String dohUrl = doh != null && !doh.isEmpty() ? doh : (String) DnsOverHttpsResolver.PROVIDER_URLS.get(dns);
            // with no DoH server, the system resolver answers (when the relay answers DNS at all)
            dnsUpstream = dohUrl != null ? new DnsOverHttpsResolver(dohUrl) : dns.isEmpty() ? null : new PolymorphicHolder(this);
            activeProfile = profile;
            VpnStatus.state.setValue(new ConnectionStatus("Starting"));
            startForeground(1, notification("Starting " + profile.name, null, true));
            worker.execute(new BackgroundTask(this, profile, (byte) 2));
        } else if (action.endsWith(".STOP")) {
            worker.execute(() -> stopEngine(null, true));
        } else if (action.endsWith(".PING")) {
            Profile running = currentProfile;
            if (running != null) {
                VpnStatus.state.setValue(new ConnectedState(running.id));
            } else if (activeProfile == null) {
                VpnStatus.state.setValue(ConnectionStatus.OFF);
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        worker.execute(() -> stopEngine(null, true));
    }

    @Override
    public void onDestroy() {
        worker.execute(() -> stopEngine(null, false));
        worker.shutdown();
        ServiceMonitor.running.setValue(false);
        super.onDestroy();
    }

    /**
     * The engine's command line: its listen address and port, then, with bypass on, the host list
     * and the strategy's desync options. A strategy may not move the engine off its port.
     */
    public final Serializable buildEngineArgs(Profile profile, Strategy strategy, int port, File hosts) {
        ArrayList<String> args = new ArrayList<>(Arrays.asList("-i", "127.0.0.1", "-p", String.valueOf(port)));
        if (profile.bypassEnabled) {
            for (String arg : strategy.args) {
                if (arg.equals("-i") || arg.equals("-p") || arg.startsWith("--ip") || arg.startsWith("--port")) {
                    return new Failure(new IllegalArgumentException("strategy \"" + strategy.label + "\" sets the engine's address: " + arg));
                }
            }
            if (hosts != null) {
                args.add("--hosts");
                args.add(hosts.getPath());
            }
            args.addAll(strategy.args);
        }
        return args;
    }

    /** Builds the VPN interface and hands its traffic through the relay to the tunnel on the engine's port. */
    public final void establishTunnel(int port) throws Exception {
        NetworkStatus network = (NetworkStatus) NetworkMonitor.state.getValue();
        networkFlag = network != null ? "metered".equals(network.details.detail) : null;
        Builder builder = new Builder().setSession(profileName).setMtu(1500)
                .addAddress(InetAddress.getByName("10.10.10.10"), 32)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0);
        if (!dns.isEmpty()) builder.addDnsServer(InetAddress.getByName(dns));
        if (Build.VERSION.SDK_INT >= 29) builder.setMetered(Boolean.TRUE.equals(networkFlag));
        for (Object app : appFilter.allowed) builder.addAllowedApplication((String) app);
        for (Object app : appFilter.disallowed) builder.addDisallowedApplication((String) app);
        ParcelFileDescriptor tun = builder.establish();
        if (tun == null) throw new IllegalStateException("VPN permission missing");
        ParcelFileDescriptor[] pair = ParcelFileDescriptor.createSocketPair(OsConstants.SOCK_SEQPACKET);
        File config = new File(getFilesDir(), "tproxy.yml");
        Files.writeText(config, "tunnel:\n  mtu: 1500\nsocks5:\n  address: 127.0.0.1\n  port: " + port + "\n  udp: udp\n");
        if (!TProxy.TProxyStartService(config.getPath(), pair[1].getFd())) {
            pair[0].close();
            pair[1].close();
            tun.close();
            throw new IllegalStateException("tunnel did not start");
        }
        tunnelDescriptor = tun;
        PacketRelay relay = new PacketRelay(this, tun.getFileDescriptor(), pair, blockList,
                dnsUpstream != null ? new DnsCache(profileCache, dnsUpstream) : null, dnsUpstream != null, blockQuic);
        packetRelay = relay;
        relay.start();
    }

    /**
     * Stops the watchdog, the tunnel, the relay and the engine. A failure is posted and, with error
     * notices on, shown; with stopService the service leaves the foreground and ends.
     */
    public final synchronized void stopEngine(FailedEvent failure, boolean stopService) {
        stopping = true;
        autoStrategyReady = false;
        Thread dog = watchdog;
        watchdog = null;
        if (dog != null) dog.interrupt();
        try {
            if (TProxy.TProxyIsRunning()) TProxy.TProxyStopService();
        } catch (Throwable ignored) {
        }
        PacketRelay relay = packetRelay;
        packetRelay = null;
        if (relay != null) relay.stop();
        ParcelFileDescriptor tun = tunnelDescriptor;
        tunnelDescriptor = null;
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException ignored) {
            }
        }
        Process process = engine;
        engine = null;
        if (process != null) {
            process.destroy();
            try {
                process.waitFor(2, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        }
        if (currentProfile != null) Log2.INSTANCE.info("stopped profile " + profileName);
        currentProfile = null;
        if (failure != null) {
            EventBus.post(failure);
            if (notifyErrors) {
                getSystemService(NotificationManager.class).notify(2, notification("Could not start", failure.message, false));
            }
        }
        if (stopService) {
            activeProfile = null;
            VpnStatus.state.setValue(ConnectionStatus.OFF);
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
    }

    public final void updateNotification() {
        Strategy strategy = activeStrategy;
        getSystemService(NotificationManager.class).notify(1, notification("On: " + profileName,
                notifyStrategy && strategy != null ? "Strategy: " + strategy.label : null, true));
    }

    public final void onProfileStarted(Profile profile) {
        stopping = false;
        triedApps.clear();
        seenApps.clear();
        SessionStats.traffic.setValue(new TrafficStats(System.currentTimeMillis(), dnsUpstream instanceof DnsOverHttpsResolver,
                blockQuic, blockList != null, 0));
        autoStrategyReady = true;
        VpnStatus.state.setValue(new ConnectedState(profile.id));
    }

    /** The first time an app shows up in this session, the log says so. */
    public final void noteApp(String packageName) {
        if (seenApps.add(packageName)) Log2.INSTANCE.info("app seen: " + packageName);
    }

    /** While strategies are tested for an app, the tile says so. */
    public static void setTesting(boolean testing) {
        VpnObserver.testing.setValue(testing);
    }

    private Notification notification(String title, String text, boolean ongoing) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("vpn", "VPN", NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(this, "vpn").setSmallIcon(io.github.zenterio.dpimech.R.drawable.ic_notification)
                .setContentTitle(title).setContentText(text).setOngoing(ongoing).build();
    }
}

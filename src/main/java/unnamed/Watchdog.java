package unnamed;

import io.github.zenterio.dpimech.engine.BypassVpnService;
import io.github.zenterio.dpimech.engine.TProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Watches a running profile once a second: restarts the engine on the same port when it exits
 * (waiting as backoff says), rebuilds the tunnel when the network's metered flag changes
 * (BackgroundTask kind 3), and publishes the traffic statistics (SessionStats.traffic).
 */
public final class Watchdog implements Runnable {
    static final int SAMPLES = 60;
    final BypassVpnService service;
    final Backoff backoff;
    final int port;
    int restarts;
    /** The tunnel's up and down byte counts at the last sample. */
    long tunnelUp, tunnelDown;

    public Watchdog(BypassVpnService service, Backoff backoff, int port) {
        this.service = service;
        this.backoff = backoff;
        this.port = port;
    }

    @Override
    public void run() {
        BypassVpnService s = service;
        try {
            while (!s.stopping) {
                Thread.sleep(1000);
                Process engine = s.engine;
                if (s.stopping || engine == null) return;
                if (engine.isAlive()) {
                    backoff.reset();
                } else {
                    long delay = backoff.next();
                    Log2.INSTANCE.info("ByeDPI exited with code " + engine.exitValue() + ", restart in " + delay + " ms");
                    Thread.sleep(delay);
                    if (s.stopping) return;
                    s.engine = CoreUtils.startEngine(port, s, s.profileName, s.engineArgs);
                    restarts++;
                }
                NetworkStatus network = (NetworkStatus) NetworkMonitor.state.getValue();
                Boolean flag = network != null ? "metered".equals(network.details.detail) : null;
                if (!Objects.equals(flag, s.networkFlag)) s.worker.execute(new BackgroundTask(s, flag, (byte) 3));
                publishTraffic(s);
            }
        } catch (InterruptedException stopped) {
            // the profile stopped
        } catch (Exception e) {
            Profile profile = s.currentProfile;
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            s.worker.execute(() -> s.stopEngine(new FailedEvent(profile != null ? profile.id : null, message), true));
        }
    }

    private void publishTraffic(BypassVpnService s) {
        TrafficStats last = (TrafficStats) SessionStats.traffic.getValue();
        PacketRelay relay = s.packetRelay;
        if (last == null || relay == null || !TProxy.TProxyIsRunning()) return;
        // the tunnel's counts: packets and bytes to the engine (up), then from it (down)
        long[] tunnel = TProxy.TProxyGetStats();
        // a rebuilt tunnel counts from zero again: what it counted since the last sample is added to the session's totals
        long lastUp = tunnel[1] >= tunnelUp ? tunnel[1] - tunnelUp : tunnel[1];
        long lastDown = tunnel[3] >= tunnelDown ? tunnel[3] - tunnelDown : tunnel[3];
        tunnelUp = tunnel[1];
        tunnelDown = tunnel[3];
        long encrypted = s.dnsUpstream instanceof DnsOverHttpsResolver ? ((DnsOverHttpsResolver) s.dnsUpstream).successCount.get() : 0L;
        SessionStats.traffic.setValue(TrafficStats.copy$default(last, last.downTotal + lastDown, last.upTotal + lastUp,
                sample(last.down, lastDown), sample(last.up, lastUp), relay.dnsQueries.get(), encrypted, relay.quicBlocked.get(),
                restarts, SessionStats.counter.get(), null, false, lastDown, lastUp, System.currentTimeMillis(), 8192 | 16384));
    }

    private static List sample(List samples, long value) {
        ArrayList next = new ArrayList(samples);
        next.add(Math.max(0L, value));
        while (next.size() > SAMPLES) next.remove(0);
        return next;
    }
}

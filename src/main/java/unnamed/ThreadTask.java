/*
 * The search shares state with the service: it raises autoStrategyBusy while it runs, stops when
 * stopping is set, takes the app's destination from pendingContexts, and replaces activeProfile
 * only when its id matches. Each candidate gets its own throwaway engine process, which is
 * destroyed before the next candidate starts.
 */
package unnamed;

import io.github.zenterio.dpimech.engine.BypassVpnService;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Kind 1, an app's automatic strategy: the profile's own strategies, then the ranked catalog ones,
 * each run in a second engine on a free port until one carries a connection to where the app
 * connected. The first that does becomes the app's strategy in the profile.
 */
public final class ThreadTask implements Runnable {
    public final BypassVpnService service;
    public final List ranked;
    public final List candidates;
    public final String packageName;
    public final Profile profile;
    public final byte kind;

    public ThreadTask(BypassVpnService service, List ranked, List candidates, String packageName, Profile profile, byte kind) {
        this.service = service;
        this.ranked = ranked;
        this.candidates = candidates;
        this.packageName = packageName;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public void run() {
        BypassVpnService s = service;
        // The finally block clears this flag and ends testing on every exit, including the early
        // returns.
        s.autoStrategyBusy = true;
        try {
            // The profile's own candidates go first, in their given order. A ranked strategy is
            // appended only when no entry already in order has equal args. For example, candidates
            // [A] and ranked [B, A2], where A2 has A's args, give [A, B].
            ArrayList<Strategy> order = new ArrayList<>();
            for (Object strategy : candidates) order.add((Strategy) strategy);
            for (Object strategy : ranked) {
                boolean known = false;
                for (Strategy tried : order) known |= tried.args.equals(((Strategy) strategy).args);
                if (!known) order.add((Strategy) strategy);
            }
            Strategy found = null;
            for (Strategy strategy : order) {
                // Checked before each engine starts, so a stop takes effect between tries.
                if (s.stopping) return;
                if (works(strategy)) {
                    found = strategy;
                    break;
                }
            }
            if (found == null) {
                Log2.INSTANCE.info("automatic strategy: none worked for " + packageName);
                return;
            }
            Profile updated = profile.withAppStrategy(packageName, found);
            // Only the profile the service is running is swapped for the updated copy; any other
            // active profile is left as it is.
            if (s.activeProfile != null && s.activeProfile.id.equals(updated.id)) s.activeProfile = updated;
            // The callback is static and may be unset, in which case the update is only logged.
            VpnCallback callback = BypassVpnService.callback;
            if (callback != null) callback.invoke(updated);
            Log2.INSTANCE.info("automatic strategy for " + packageName + ": " + found.label);
        } finally {
            s.autoStrategyBusy = false;
            BypassVpnService.setTesting(false);
        }
    }

    /** Whether a connection through an engine with this strategy reaches the app's destination. */
    private boolean works(Strategy strategy) {
        // Read again for each strategy, from the entry stored under this package.
        StrategyContext context = contextOf();
        Process engine = null;
        try {
            int port;
            // Port 0 lets the system pick a free port; the socket is closed before the engine
            // binds that port.
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            Serializable args = service.buildEngineArgs(profile, strategy, port, null);
            // Arguments that fail to build count as a strategy that does not work.
            if (args instanceof Failure) return false;
            engine = CoreUtils.startEngine(port, service, "auto-strategy", (List) args);
            try (Socket socket = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", port)))) {
                // The destination is resolved on this device, unlike SocketConnector. A connect
                // within 5 seconds counts as success; a timeout or refusal lands in the
                // IOException branch.
                socket.connect(new InetSocketAddress(context.host, context.port), 5000);
                return true;
            }
        } catch (IOException | InterruptedException failed) {
            return false;
        } finally {
            // The engine is destroyed on every path, success or failure.
            if (engine != null) engine.destroy();
        }
    }

    private StrategyContext contextOf() {
        return (StrategyContext) service.pendingContexts.get(packageName);
    }
}

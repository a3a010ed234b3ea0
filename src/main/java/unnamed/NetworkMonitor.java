package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Follows the active (default) network: its status (a NetworkStatus, null while there is none) is
 * in state, read by the VPN service as current. A change of the active network's link or
 * capabilities updates the status and logs it (ActionTask kind 27).
 */
public final class NetworkMonitor {
    public static final StateCell state = new StateCell(null);
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public static volatile Network network;
    static ConnectivityManager manager;

    public final StateCell current = state;

    private NetworkMonitor() {
    }

    /** Registers for the default network's changes, once per connectivity manager. */
    public static synchronized void start(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == manager) return;
        manager = cm;
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network available) {
                network = available;
                LinkDetails details = describe(available);
                NetworkCapabilities caps = manager.getNetworkCapabilities(available);
                state.setValue(details == null || caps == null ? null : new NetworkStatus(available, transport(caps), details));
            }

            @Override
            public void onCapabilitiesChanged(Network changed, NetworkCapabilities caps) {
                new ActionTask(changed, (byte) 27).invoke();
            }

            @Override
            public void onLinkPropertiesChanged(Network changed, LinkProperties link) {
                new ActionTask(changed, (byte) 27).invoke();
            }

            @Override
            public void onLost(Network lost) {
                if (lost.equals(network)) {
                    network = null;
                    state.setValue(null);
                }
            }
        });
    }

    /** The network's interface name and metering, or null when the system knows neither. */
    public static LinkDetails describe(Network network) {
        ConnectivityManager cm = manager;
        LinkProperties link = cm == null ? null : cm.getLinkProperties(network);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(network);
        if (link == null || caps == null) return null;
        String name = link.getInterfaceName();
        return new LinkDetails(name == null ? "unknown" : name,
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ? "unmetered" : "metered");
    }

    public static String label(NetworkStatus status) {
        return status.transport;
    }

    static String transport(NetworkCapabilities caps) {
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "Wi-Fi";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "mobile";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "Ethernet";
        return "other";
    }
}

package unnamed;

import android.net.Network;

/** The active network's status: the network, its transport ("Wi-Fi", "mobile", …) and its link details. */
public final class NetworkStatus implements NetworkInfo {
    public final Network network;
    public final String transport;
    public final LinkDetails details;

    public NetworkStatus(Network network, String transport, LinkDetails details) {
        this.network = network;
        this.transport = transport;
        this.details = details;
    }

    /** A copy with new details (unless mask bit 8 is set) and a new transport (unless bit 16 is set). */
    public static NetworkStatus copy(NetworkStatus status, LinkDetails details, String transport, int mask) {
        return new NetworkStatus(status.network, (mask & 16) != 0 ? status.transport : transport,
                (mask & 8) != 0 ? status.details : details);
    }

    @Override
    public String key() {
        return transport + ":" + details.name;
    }
}

/*
 * Drives NetworkMonitor through Robolectric's ShadowConnectivityManager. Two networks, Wi-Fi and
 * cellular, get capabilities and link properties; the monitor registers its callback on start, and
 * the test then invokes that callback directly. It checks that Wi-Fi becoming available makes it
 * current, that a link change on the current network publishes a new status and logs a line, and
 * that a change on the other network leaves both the status object and the log as they were.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {
    /**
     * Replaces what the shadow reports for network; calling it again with a new interface name
     * simulates a renamed link.
     */
    private static void link(ShadowConnectivityManager cm, Network network, int transport, String name) {
        // Fresh capabilities given only a transport, with no not-metered capability, which is why
        // the logged status reads metered.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName(name);
        cm.setNetworkCapabilities(network, caps);
        cm.setLinkProperties(network, link);
    }

    /**
     * Last entry of Log2's log, or null when the log is empty.
     */
    private static Object lastLine() {
        List lines = (List) Log2.INSTANCE.entries.getValue();
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    @Test
    public void activeNetworkChangeUpdatesStatusAndLogsOtherNetworkIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf(app.getSystemService(ConnectivityManager.class));
        Network wifi = ShadowNetwork.newInstance(101);
        Network cell = ShadowNetwork.newInstance(102);
        link(cm, wifi, NetworkCapabilities.TRANSPORT_WIFI, "wlan0");
        link(cm, cell, NetworkCapabilities.TRANSPORT_CELLULAR, "rmnet0");
        NetworkMonitor.start(app);
        // With a single registration, the first callback in the shadow's set is the monitor's own.
        ConnectivityManager.NetworkCallback callback = cm.getNetworkCallbacks().iterator().next();
        callback.onAvailable(wifi);
        assertEquals("Wi-Fi:wlan0", ((NetworkInfo) NetworkMonitor.INSTANCE.current.getValue()).key());

        link(cm, wifi, NetworkCapabilities.TRANSPORT_WIFI, "wlan1");
        // The argument is null, so the expected wlan1 can only come from the link properties set
        // on the shadow just above.
        callback.onLinkPropertiesChanged(wifi, null);
        NetworkStatus status = (NetworkStatus) NetworkMonitor.state.getValue();
        assertEquals("wlan1", status.details.getName());
        assertEquals("network: Wi-Fi (wlan1, metered)", lastLine());

        link(cm, cell, NetworkCapabilities.TRANSPORT_CELLULAR, "rmnet1");
        callback.onLinkPropertiesChanged(cell, null);
        // assertSame: the very same status object, so a change on a network that is not current
        // publishes nothing new.
        assertSame(status, NetworkMonitor.state.getValue());
        assertEquals("network: Wi-Fi (wlan1, metered)", lastLine());
    }
}

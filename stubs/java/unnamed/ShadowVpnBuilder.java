// Stand-in for the Android host (a Robolectric shadow of VpnService.Builder): establish() gives
// one end of a packet socketpair as the VPN interface; the other end, device, is the system's side
// (what apps send comes in there, what the VPN writes goes out there). As on Android, a new
// interface replaces the previous one, whose descriptor then reads end-of-file. An allowed or
// disallowed app must be installed (asked of the package manager Robolectric keeps).
package unnamed;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.system.OsConstants;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    public static volatile ParcelFileDescriptor device;

    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        ParcelFileDescriptor[] pair = ParcelFileDescriptor.createSocketPair(OsConstants.SOCK_SEQPACKET);
        ParcelFileDescriptor previous = device;
        device = pair[1];
        if (previous != null) previous.close();
        return pair[0];
    }
}

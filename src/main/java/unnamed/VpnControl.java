package unnamed;

import android.content.Context;
import android.content.Intent;

/** Turns the VPN off: the STOP intent to BypassVpnService. */
public final class VpnControl {
    private VpnControl() {
    }

    public static void stopVpn(Context context) {
        context.startService(new Intent().setClassName(context, "io.github.zenterio.dpimech.engine.BypassVpnService")
                .setAction("io.github.exampledev.dpimech.STOP"));
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

public final class Jobs {
    private Jobs() {
    }

    public static ParentJob newJob() {
        return new ParentJob();
    }

    /** Null when the VPN permission is held, else the intent that asks for it. */
    public static Intent vpnPermissionPrompt(Context context, String reason) {
        return VpnService.prepare(context);
    }
}

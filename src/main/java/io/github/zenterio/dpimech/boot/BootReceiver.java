/*
 * Starts the active profile's VPN after the device boots. It does so only when boot start is
 * enabled, an active profile exists and VPN permission is already granted, and it logs only the
 * missing-permission skip.
 */
package io.github.zenterio.dpimech.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.github.zenterio.dpimech.DpimechApp;

import unnamed.ComposeHelpers;
import unnamed.Jobs;
import unnamed.Log2;
import unnamed.Profile;
import unnamed.ProfileList;
import unnamed.Settings;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        ctx.getClass();
        intent.getClass();
        if (!ComposeHelpers.objectsEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) return;
        Context appContext = ctx.getApplicationContext();
        appContext.getClass();
        // The cast assumes the application is DpimechApp; any other Application class throws
        // ClassCastException.
        final DpimechApp app = (DpimechApp) appContext;
        if (!((Settings) app.getSettings().state.flow.getValue()).bootEnabled) return;
        final Profile profile = ((ProfileList) app.getProfiles().state.flow.getValue()).activeProfile();
        if (profile == null) return;
        // A non-null result means the VPN permission is not granted, so the receiver logs the fact
        // and stops instead of starting.
        if (Jobs.vpnPermissionPrompt(ctx, "start on boot") != null) {
            Log2.instance.append("boot: VPN permission missing, not starting");
            return;
        }
        Log2.instance.append("boot: turning on \"" + profile.name + "\"");
        app.startVpn(ctx, profile);
    }
}

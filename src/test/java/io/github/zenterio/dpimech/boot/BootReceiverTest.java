/*
 * Robolectric tests of what a BOOT_COMPLETED broadcast starts. It should start the VPN service
 * with the active profile and settings. It should start nothing when boot start is off, when the
 * active id matches no profile, or when the VPN permission is missing. A switch turned on in the
 * Settings tab should survive a restart. Each test sends the broadcast to the app's own receiver
 * and reads the started service intents from the shadow application.
 */
package io.github.zenterio.dpimech.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.engine.BypassVpnService;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.Log2;
import unnamed.Profile;
import unnamed.ProfileList;
import unnamed.Settings;
import unnamed.Views;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private static DpimechApp boot(boolean bootEnabled, String activeId) {
        // A null prepare result makes VpnService.prepare return null, which means the permission
        // is already held.
        return boot(bootEnabled, activeId, null);
    }

    private static DpimechApp boot(boolean bootEnabled, String activeId, Intent permissionPrompt) {
        ShadowVpnService.setPrepareResult(permissionPrompt);
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        // autoStart, notifyErrors and blockQuic are true, matching the extras checked below.
        // notifyStrategy and autoUpdateBlocklists are false, the theme is 0, and bootEnabled comes
        // from the caller.
        app.getSettings().update(s -> new Settings("1.1.1.1", "", true, false, true, true, bootEnabled, false, 0));
        app.getProfiles().select(activeId);
        // setPackage limits the broadcast to this app's receivers, and idle() then runs them on
        // the main looper.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void startsTheActiveProfileWithTheSettings() {
        DpimechApp app = boot(true, "default");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BypassVpnService.class.getName(), started.getComponent().getClassName());
        assertEquals("io.github.exampledev.dpimech.START", started.getAction());
        Profile profile = ((ProfileList) app.getProfiles().state.getValue()).activeProfile();
        // The profile is sent as JSON text, so the check looks for its id field.
        assertTrue(started.getStringExtra("profile").contains("\"id\":\"" + profile.id + "\""));
        assertEquals("1.1.1.1", started.getStringExtra("dns"));
        assertTrue(started.getBooleanExtra("auto", false));
        assertTrue(started.getBooleanExtra("block_quic", false));
        assertTrue(started.getBooleanExtra("notify_errors", false));
    }

    @Test
    public void switchedOnInTheSettingsTabItStartsTheActiveProfileAfterARestart() {
        ShadowVpnService.setPrepareResult(null);
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Views.tap(root, "Settings");
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(root, "Turn on when the device starts");
        // a restart: the stores are read anew from their files
        app.onCreate();
        // Drops the intents started before the broadcast, so the next one read is the boot's.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("io.github.exampledev.dpimech.START", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void startsNothingWhenBootStartIsOffOrNoProfileIsActive() {
        DpimechApp app = boot(false, "default");
        assertNull(shadowOf(app).getNextStartedService());
        // Reuses the same app: the first assert already consumed the queue, so any intent here
        // comes from this second boot.
        boot(true, "no-such-profile");
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void withoutTheVpnPermissionItLogsAndStartsNothing() {
        // A non-null prepare intent stands for the permission prompt, which means the permission
        // has not been granted.
        DpimechApp app = boot(true, "default", new Intent("android.net.vpn.PREPARE"));
        assertNull(shadowOf(app).getNextStartedService());
        List<String> log = (List<String>) Log2.instance.entries.getValue();
        // Only the last log line is checked, so earlier entries don't affect the test.
        assertEquals("boot: VPN permission missing, not starting", log.get(log.size() - 1));
    }
}

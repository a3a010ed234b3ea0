/*
 * Launches ShortcutActivity with the intents of the dynamic shortcuts the app publishes, and with
 * a hand-made intent, and checks what it starts before it finishes. The stop shortcut and a
 * profile shortcut with the VPN permission held send STOP or START to BypassVpnService and log it;
 * an unknown profile, or a missing permission, sends the user to MainActivity with extras instead.
 */
package io.github.zenterio.dpimech.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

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
import unnamed.ProfileList;

@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityTest {

    /** The launcher's shortcut with this id, as the app published it. */
    private static Intent shortcut(DpimechApp app, String id) {
        // Shortcuts are published through the main looper, so it is idled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        for (ShortcutInfo info : shortcuts) {
            if (info.getId().equals(id)) return info.getIntent();
        }
        // Lists the published shortcuts so a missing id is easy to diagnose.
        throw new AssertionError("no shortcut " + id + " in " + shortcuts);
    }

    @Test
    public void stopShortcutStopsTheVpn() {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class, shortcut(app, "action-off")).create().get();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(BypassVpnService.class.getName(), stop.getComponent().getClassName());
        assertEquals("io.github.exampledev.dpimech.STOP", stop.getAction());
        assertTrue(((List<?>) Log2.instance.entries.getValue()).toString().contains("shortcut: turning off"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShortcutSelectsAndStartsTheProfile() {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        // Selects another profile first, so the shortcut itself must make "default" active.
        app.getProfiles().select("none");
        // A null prepare result means the VPN permission is already held, so the shortcut can
        // start the service directly.
        ShadowVpnService.setPrepareResult(null);
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class, shortcut(app, "profile-default")).create().get();
        assertEquals("default", ((ProfileList) app.getProfiles().state.getValue()).activeId);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("io.github.exampledev.dpimech.START", start.getAction());
        // The profile travels in the start intent as JSON under "profile".
        assertTrue(start.getStringExtra("profile").contains("\"id\":\"default\""));
        assertTrue(((List<?>) Log2.instance.entries.getValue()).toString().contains("shortcut: turning on \"Default\""));
        // The activity finishes only after posted work has run, so the looper is idled first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownProfileOrMissingPermissionOpensTheMainScreen() {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        // Profile "gone" does not exist; the app to open is still passed on to MainActivity.
        Intent unknown = new Intent(app, ShortcutActivity.class).putExtra("shortcut_profile", "gone").putExtra("shortcut_open", "com.example.app");
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class, unknown).create().get();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra("start_profile"));
        assertEquals("com.example.app", main.getStringExtra("open_app"));
        assertTrue(activity.isFinishing());

        // Robolectric's VpnService.prepare asks for the permission unless told it is held.
        activity = Robolectric.buildActivity(ShortcutActivity.class, shortcut(app, "profile-default")).create().get();
        main = shadowOf(activity).getNextStartedActivity();
        assertEquals("default", main.getStringExtra("start_profile"));
        // With the permission missing the service is not started; MainActivity receives the
        // profile id to start instead.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(activity.isFinishing());
    }
}

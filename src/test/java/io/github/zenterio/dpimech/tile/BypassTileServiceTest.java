/*
 * Drives BypassTileService's quick settings tile through onStartListening, onClick and
 * onStopListening and checks the tile's state and subtitle. A tap sends START or STOP to
 * BypassVpnService, and the test delivers that intent to a service it builds, since Robolectric
 * does not run started services itself; the tile then follows the VPN status. awaitState advances
 * the main looper and real time together because the tile changes on posted updates.
 */
package io.github.zenterio.dpimech.tile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.service.quicksettings.Tile;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.engine.BypassVpnService;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.Profile;
import unnamed.ProfileList;

@RunWith(RobolectricTestRunner.class)
public class BypassTileServiceTest {

    /**
     * Polls for up to 30 s on SystemClock, idling the main looper 50 ms and sleeping 50 ms per
     * round, then asserts so a timeout reports the tile's last state.
     */
    private static void awaitState(Tile tile, int state) {
        long end = SystemClock.uptimeMillis() + 30_000;
        while (tile.getState() != state && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(state, tile.getState());
    }

    @Test
    public void tapsTurnTheActiveProfileOnAndOff() {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        // The VPN service is really started below, so the engine must be found in the native
        // library directory.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        // Marks the VPN permission as held, so a tap starts the service instead of asking.
        ShadowVpnService.setPrepareResult(null);
        BypassTileService tileService = Robolectric.buildService(BypassTileService.class).create().get();
        tileService.onStartListening();
        Tile tile = tileService.getQsTile();
        awaitState(tile, Tile.STATE_INACTIVE);
        // The subtitle shows the active profile's name.
        assertEquals("Default", String.valueOf(tile.getSubtitle()));

        tileService.onClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("io.github.exampledev.dpimech.START", start.getAction());
        // The START intent the tap sent is run by a service built here, startId 1.
        ServiceController<BypassVpnService> vpn = Robolectric.buildService(BypassVpnService.class, start).create().startCommand(0, 1);
        awaitState(tile, Tile.STATE_ACTIVE);

        tileService.onClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("io.github.exampledev.dpimech.STOP", stop.getAction());
        // The STOP intent goes to the same service instance with startId 2.
        vpn.withIntent(stop).startCommand(0, 2);
        awaitState(tile, Tile.STATE_INACTIVE);
        tileService.onStopListening();
    }

    @Test
    public void subtitleShowsTheNewlyActiveProfile() {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        BypassTileService tileService = Robolectric.buildService(BypassTileService.class).create().get();
        tileService.onStartListening();
        Tile tile = tileService.getQsTile();
        awaitState(tile, Tile.STATE_INACTIVE);
        // Replacing the profile list with "work" active must update a listening tile once the
        // looper has run.
        app.getProfiles().update(v -> new ProfileList(Collections.singletonList(new Profile("work", "Work")), "work"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work", String.valueOf(tile.getSubtitle()));
        tileService.onStopListening();
    }

    @Test
    public void withNoActiveProfileATapOpensTheMainScreen() {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        // With no profiles and no active id a tap has nothing to start, so it opens MainActivity
        // instead.
        app.getProfiles().update(v -> new ProfileList(Collections.emptyList(), null));
        Robolectric.buildService(BypassTileService.class).create().get().onClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * UI tests of MainActivity's Settings section under Robolectric. They find views by their visible
 * text through Views, tap them, and idle the main looper after each step so the UI has updated
 * before it is checked. The first test seeds one profile and then filters, clears and reloads
 * hosts, reorders block lists, removes a per-network strategy, toggles start on boot, pins a
 * shortcut and checks the saved profile. The second checks that the block-list switch gets its
 * full width at 360dp and that saving stores its state. The third installs fake packages and
 * checks the app picker. Results are read back from the profile store's state after Save.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SettingsSectionTest {
    /**
     * Decor view of the current test's activity; each test sets it before using the helpers below.
     */
    private View root;

    /**
     * True when Views.findByText returns at least one view for text.
     */
    private boolean shows(String text) {
        return !Views.findByText(root, text).isEmpty();
    }

    private void tap(String text) {
        // The label is the assert message, so a failed tap names the control that was missing.
        assertTrue(text, Views.tap(root, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toggleStartOnBoot() {
        // Relies on the layout: the row is the label's grandparent and its switch is the row's
        // last child.
        android.view.ViewGroup row = (android.view.ViewGroup) Views.findByText(root, "Start on boot").get(0).getParent().getParent();
        ((android.widget.Switch) row.getChildAt(row.getChildCount() - 1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sectionFiltersEditsPinsAndSavesTheProfile() {
        // Seeded before the activity is built, so the section shows this profile from the start.
        DataStore profiles = ((DpimechApp) RuntimeEnvironment.getApplication()).getProfiles();
        Profile profile = new Profile("p1", "Home", List.of("example.com", "video.example.org"), false, true, true, List.of("ads", "bad"),
                List.of("ok.example"), false, Strategy.DEFAULT, Map.of("wifi-home", Strategy.DEFAULT), Collections.emptyMap(), 1,
                List.of("com.example.maps"));
        // Seeded with enabled lists ads then bad, one strategy keyed wifi-home and one app, the
        // values the asserts below expect to change or to survive.
        profiles.update(value -> new ProfileList(List.of(profile), "p1"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without pin support switched on in the shadow, Pin shortcut would have no pinned
        // shortcut to check.
        shadowOf(activity.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        root = activity.getWindow().getDecorView();
        tap("Settings");

        ((EditText) Views.findByText(root, "Search hosts").get(0)).setText("video");
        // Idles after setText so the filtered list is redrawn before shows is called.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows("video.example.org"));
        assertFalse(shows("example.com"));

        tap("Clear hosts");
        assertFalse(shows("video.example.org"));
        // The label counts pinned hosts, here 0; reloading restores the hosts that Clear hosts
        // removed from the screen.
        tap("Reload (0 pinned)");
        assertTrue(shows("video.example.org"));
        tap("bad");
        // Moves the selected bad above ads, giving the order asserted below, bad then ads.
        tap("Move up");
        tap("wifi-home");
        // Removes the wifi-home strategy, so the saved strategiesByNetwork is empty.
        tap("Remove");
        assertFalse(shows("wifi-home"));
        toggleStartOnBoot();
        tap("Pin shortcut");
        // The shortcut id is profile- followed by the profile id, p1.
        assertEquals("profile-p1", activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());

        tap("Only pinned hosts");
        tap("Automatic strategy");
        tap("Save");
        Profile saved = ((ProfileList) profiles.state.getValue()).profiles.get(0);
        assertEquals(SelectionMode.ONLY_SELECTED, saved.filterMode);
        assertTrue(saved.autoStrategy);
        assertEquals(List.of("bad", "ads"), saved.enabledLists);
        assertTrue(saved.startOnBoot);
        assertTrue(saved.strategiesByNetwork.isEmpty());
        // Clear then Reload leaves the hosts as they were seeded, and the app list and app mode
        // stay unchanged.
        assertEquals(List.of("example.com", "video.example.org"), saved.hosts);
        assertEquals(List.of("com.example.maps"), saved.apps);
        assertEquals(1, saved.appMode);
        // the saved profile's section: its actions still work
        tap("Clear hosts");
        tap("Save");
        // A second Save from the same section writes the cleared host list.
        assertEquals(List.of(), ((ProfileList) profiles.state.getValue()).profiles.get(0).hosts);
    }

    /**
     * A 360dp-wide phone screen; native graphics mode gives the views real measured sizes.
     */
    @Test
    @Config(qualifiers = "w360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blockListsSwitchShowsWholeOnAPhoneAndTurnsTheListsOffAndOn() {
        DataStore profiles = ((DpimechApp) RuntimeEnvironment.getApplication()).getProfiles();
        profiles.update(value -> new ProfileList(List.of(new Profile("p1", "Home", List.of(), false, true, true, List.of("ads"),
                List.of("ok.example", "fine.example"))), "p1"));
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        tap("Settings");
        // The seeded profile has ad blocking on, so the first click turns it off (false) and the
        // second turns it back on (true).
        for (boolean on : new boolean[] {false, true}) {
            // Looked up again on each pass, so the check uses the views the screen holds after the
            // previous Save.
            ViewGroup row = (ViewGroup) Views.findByText(root, "Answer the names on the block lists with no address").get(0)
                    .getParent().getParent();
            android.widget.Switch blockLists = (android.widget.Switch) row.getChildAt(row.getChildCount() - 1);
            int width = blockLists.getWidth();
            blockLists.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The laid-out width equals the width the switch wants when unconstrained, so it is
            // shown whole and not squeezed by its long label.
            assertEquals(blockLists.getMeasuredWidth(), width);
            blockLists.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tap("Save");
            assertEquals(on, ((ProfileList) profiles.state.getValue()).profiles.get(0).adBlockEnabled);
        }
    }

    /**
     * A nonLocalizedLabel shows without resources; installing the same package name again replaces
     * its info.
     */
    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The check box in the row of the app with that label. */
    private CheckBox rowBox(String label) {
        // Climbs from the label through its parents until one holds a check box, so the box found
        // is the one nearest to the label.
        for (View row = Views.findByText(root, label).get(0); ; row = (View) row.getParent()) {
            CheckBox box = box(row);
            if (box != null) return box;
        }
    }

    /**
     * Depth-first search that returns the first CheckBox in preorder, or null when there is none.
     */
    private static CheckBox box(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckBox box = box(((ViewGroup) view).getChildAt(i));
            if (box != null) return box;
        }
        return null;
    }

    /**
     * Package names in the active profile's app list, read from the store.
     */
    private static List<String> apps() {
        return ((ProfileList) ((DpimechApp) RuntimeEnvironment.getApplication()).getProfiles().state.getValue()).activeProfile().apps;
    }

    @Test
    public void appListShowsEachAppOnceAndTogglesTheTappedOneInTheProfile() throws Exception {
        install("com.example.maps", "Maps");
        install("com.example.camera", "Camera");
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        tap("Settings");
        tap("Apps (0)");
        // The list is filled by work that idling alone does not finish, so the loop sleeps and
        // idles up to 200 times, about 2 s, until Maps appears.
        for (int i = 0; i < 200 && !shows("Maps"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = Views.texts(root);
        // Each installed app is listed exactly once.
        assertEquals(1, texts.stream().filter("Maps"::equals).count());
        assertEquals(1, texts.stream().filter("Camera"::equals).count());
        assertFalse(rowBox("Maps").isChecked());

        // The label is looked up once per package: a later label change shows only in a new list.
        install("com.example.camera", "Photos");
        rowBox("Maps").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile stores the package name, not the label.
        assertEquals(List.of("com.example.maps"), apps());
        assertTrue(rowBox("Maps").isChecked());
        assertFalse(rowBox("Camera").isChecked());
        assertFalse(shows("Photos"));

        // The VPN takes only the profile's apps once its mode says so.
        tap("Back");
        // Sets the profile's appMode to 1.
        tap("Only these apps");
        assertEquals(1, ((ProfileList) ((DpimechApp) RuntimeEnvironment.getApplication()).getProfiles().state.getValue())
                .activeProfile().appMode);
        // The button's count now shows the one app chosen.
        tap("Apps (1)");
        assertTrue(rowBox("Maps").isChecked());
        rowBox("Maps").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unticking the last app leaves the profile's app list empty.
        assertEquals(List.of(), apps());
    }
}

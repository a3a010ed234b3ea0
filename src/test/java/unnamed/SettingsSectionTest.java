package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsSectionTest {
    private View root;

    private boolean shows(String text) {
        return !Views.findByText(root, text).isEmpty();
    }

    private void tap(String text) {
        assertTrue(text, Views.tap(root, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toggleStartOnBoot() {
        android.view.ViewGroup row = (android.view.ViewGroup) Views.findByText(root, "Start on boot").get(0).getParent().getParent();
        ((android.widget.Switch) row.getChildAt(row.getChildCount() - 1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sectionFiltersEditsPinsAndSavesTheProfile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataStore profiles = new DataStore(activity.getFilesDir(), (byte) 0);
        Profile profile = new Profile("p1", "Home", List.of("example.com", "video.example.org"), false, true, true, List.of("ads", "bad"),
                List.of("ok.example"), false, Strategy.DEFAULT, Map.of("wifi-home", Strategy.DEFAULT), Collections.emptyMap());
        profiles.update(value -> new ProfileList(List.of(profile), "p1"));
        shadowOf(activity.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        Composer.setContent(activity, (Function2) (c, changed) -> {
            SettingsSection.show(profiles, activity, (Composer) c);
            return Unit.INSTANCE;
        });
        root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) Views.findByText(root, "Search hosts").get(0)).setText("video");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows("video.example.org"));
        assertFalse(shows("example.com"));

        tap("Clear hosts");
        assertFalse(shows("video.example.org"));
        tap("Reload (0 pinned)");
        assertTrue(shows("video.example.org"));
        tap("bad");
        tap("Move up");
        tap("wifi-home");
        tap("Remove");
        assertFalse(shows("wifi-home"));
        toggleStartOnBoot();
        tap("Pin shortcut");
        assertEquals("profile-p1", activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());

        tap("Save");
        Profile saved = ((ProfileList) profiles.state.getValue()).profiles.get(0);
        assertEquals(List.of("bad", "ads"), saved.enabledLists);
        assertTrue(saved.startOnBoot);
        assertTrue(saved.strategiesByNetwork.isEmpty());
        assertEquals(List.of("example.com", "video.example.org"), saved.hosts);
    }
}

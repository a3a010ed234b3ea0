/*
 * Builds the app's dynamic launcher shortcuts from the profile list and replaces the published
 * set. publish puts the stop shortcut first, then one per profile in list order, and truncates to
 * the launcher's per-activity maximum, so the last profiles are the ones dropped. keepInStep
 * republishes on each value of the profiles state within the scope. existingShortcuts returns a
 * copy of the shortcuts currently published.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import io.github.zenterio.dpimech.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The launcher shortcuts: "stop" (action-off) and one per profile (profile-ID), each opening
 * ShortcutActivity, kept in step with the profiles.
 */
public final class ShortcutRepo {
    private ShortcutRepo() {
    }

    public static List<ShortcutInfo> existingShortcuts(Context context) {
        // Wrapped in a new ArrayList, so callers can change the list freely.
        return new ArrayList<>(context.getSystemService(ShortcutManager.class).getDynamicShortcuts());
    }

    /** Publishes the shortcuts for these profiles, as many as the launcher takes. */
    public static void publish(Context context, ProfileList list) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        Icon icon = Icon.createWithResource(context, R.drawable.ic_notification);
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
        // Added first, so truncation never drops it.
        shortcuts.add(new ShortcutInfo.Builder(context, "action-off")
                .setShortLabel(context.getString(R.string.shortcut_off)).setIcon(icon)
                .setIntent(new Intent("io.github.exampledev.dpimech.shortcut.STOP")
                        .setClassName(context, "io.github.zenterio.dpimech.shortcut.ShortcutActivity"))
                .build());
        for (Profile profile : list.profiles) {
            // The id matches the ShortcutTarget id that the settings section builds for pinning
            // the same profile.
            shortcuts.add(new ShortcutInfo.Builder(context, "profile-" + profile.id)
                    .setShortLabel(profile.name).setIcon(icon)
                    .setIntent(new Intent(Intent.ACTION_VIEW)
                            .setClassName(context, "io.github.zenterio.dpimech.shortcut.ShortcutActivity")
                            .putExtra("shortcut_profile", profile.id))
                    .build());
        }
        // Example: a max of 5 with 6 profiles gives 7 shortcuts; subList(0, 5) keeps stop and the
        // first four profiles.
        int max = manager.getMaxShortcutCountPerActivity();
        // This replaces the whole dynamic set, so deleted profiles lose their shortcut.
        manager.setDynamicShortcuts(shortcuts.size() > max ? shortcuts.subList(0, max) : shortcuts);
    }

    /** Keeps the shortcuts in step with the profiles store for as long as the scope lives. */
    public static Job keepInStep(Context context, DataStore profiles, CoroutineScope scope) {
        // Runs until the returned Job or the scope is cancelled.
        return FlowKt.launchIn(FlowKt.onEach(profiles.state, (value, continuation) -> {
            publish(context, (ProfileList) value);
            return kotlin.Unit.INSTANCE;
        }), scope);
    }
}

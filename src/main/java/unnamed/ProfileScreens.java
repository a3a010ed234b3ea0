/*
 * Composes a profile's detail inside a ScrollView: it reads the connection status, then shows the
 * title, on or off, two action buttons, strategy, host count and this profile's ISP records, then
 * a block-list selector whose choice is saved to the app's profile store, and finally a Close
 * button.
 */
package unnamed;

import android.widget.ScrollView;

import io.github.zenterio.dpimech.DpimechApp;

import java.util.List;

/** The profile detail: its state, on/off, use it, its strategy, hosts and ISP records, its block lists, close. */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    public static void detail(CatalogEntry entry, List records, Lambda1 onAction, Lambda1 onSecondary, Lambda0 onClose,
            Composer composer, int changed) {
        Object status = StateCollectors.collectAsState(ConnectionMonitor.status, composer).getValue();
        // the detail scrolls when its block lists don't fit
        composer.startView(-2015, ScrollView::new);
        UiKit.panel(false, composer);
        if (entry == null) {
            UiKit.line("No such profile", true, composer);
        } else {
            // On only when the status is a ConnectedStatus for this same id; any other status, or
            // another profile connected, shows Off.
            boolean on = status instanceof ConnectedStatus && entry.id.equals(((ConnectedStatus) status).profileId);
            UiKit.line(entry.title, true, composer);
            UiKit.line(on ? "On" : "Off", false, composer);
            UiKit.panel(true, composer);
            UiKit.button(on ? "Turn off" : "Turn on", () -> onAction.invoke(entry.id), composer);
            UiKit.button("Use this profile", () -> onSecondary.invoke(entry.id), composer);
            // Closes the inner button panel opened by panel(true).
            composer.endNode();
            UiKit.line("Strategy: " + entry.profile.defaultStrategy.label, false, composer);
            UiKit.line("Hosts: " + entry.profile.hosts.size(), false, composer);
            // records may hold records of every profile; only those whose profileId matches are
            // shown.
            for (Object record : records) {
                if (entry.id.equals(((IspInfo) record).profileId)) UiKit.line(record.toString(), false, composer);
            }
            DataStore profiles = ((DpimechApp) composer.context.getApplicationContext()).getProfiles();
            ComposeHelpers.showLocaleSelector(entry.profile.enabledLists, ids -> {
                // The chosen ids replace this profile's enabled lists through the store's update,
                // keyed by entry.id.
                profiles.update(value -> ((ProfileList) value).withEnabledLists(entry.id, (List) ids));
                return Unit.INSTANCE;
            }, composer, 0);
        }
        UiKit.button("Close", onClose, composer);
        // These two close the outer panel and then the ScrollView, the reverse of their opening
        // order.
        composer.endNode();
        composer.endNode();
    }
}

/*
 * Renders the main screen body for the selected tab inside a scroll view and a panel. Each
 * composition reads the catalog, connection status, traffic, lab progress and settings as
 * collected state. Click handlers only set the shared states, call the activity or update the
 * settings store. The replace group keyed by the tab's ordinal keeps each tab's remembered values
 * apart.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The scaffold's content, by tab. Home: the connection status (tapping it opens the profile
 * dialog) and, while connected, the traffic statistics, on/off for the active profile, the profiles (tapping one opens
 * its detail), the ISP dialog and the log. Lab: the lab's progress or result, the strategy packs to test and its start.
 * Settings: the theme, the app's settings and the active profile's settings section.
 */
public final class HomeContent implements ScreenContent {
    public final MainActivity activity;
    /**
     * openedProfileId, showIspDialog, showLog and showProfileDialog are only set here, from click
     * handlers; tab is only read.
     */
    public final State openedProfileId, showIspDialog, showLog, showProfileDialog, tab;
    public final Lambda0 dialogAction;

    public HomeContent(MainActivity activity, State openedProfileId, State showIspDialog, State showLog, Lambda0 dialogAction,
            State showProfileDialog, State tab) {
        this.activity = activity;
        this.openedProfileId = openedProfileId;
        this.showIspDialog = showIspDialog;
        this.showLog = showLog;
        this.dialogAction = dialogAction;
        this.showProfileDialog = showProfileDialog;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object padding, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Tab selected = (Tab) tab.getValue();
        // Every startReplaceGroup needs the matching endGroup below; keying it by ordinal means
        // switching tabs replaces the whole group.
        composer.startReplaceGroup(selected.ordinal());
        // The content scrolls in the space above the bottom bar.
        composer.startView(-2012, ScrollView::new).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        UiKit.panel(false, composer);
        // Any tab other than HOME or TEST falls through to settings.
        if (selected == Tab.HOME) home(composer);
        else if (selected == Tab.TEST) lab(composer);
        else settings(composer);
        // Closes the outer panel and then the scroll view, in reverse order of opening; each tab
        // helper must leave its own nodes closed.
        composer.endNode();
        composer.endNode();
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    private void home(Composer composer) {
        Catalog catalog = (Catalog) StateCollectors.collectAsState(activity.getModels().catalog, composer).getValue();
        ConnectionStatus status = (ConnectionStatus) StateCollectors.collectAsState(ConnectionMonitor.status, composer).getValue();
        // Only a ConnectedStatus names a profile; any other status leaves connectedId null, so
        // connected stays null and the button reads "Turn on".
        String connectedId = status instanceof ConnectedStatus ? ((ConnectedStatus) status).profileId : null;
        CatalogEntry active = null, connected = null;
        // One pass finds both the active and the connected entry; if ids repeat, the last match
        // wins.
        for (CatalogEntry entry : catalog.entries) {
            if (entry.id.equals(catalog.activeId)) active = entry;
            if (entry.id.equals(connectedId)) connected = entry;
        }
        // Connected to a profile titled "Work", this reads "Status: Connected to Work"; otherwise
        // it shows the status's own text.
        TextView statusLine = UiKit.line("Status: " + (connected != null ? "Connected to " + connected.title : status.text), false, composer);
        statusLine.setOnClickListener(v -> showProfileDialog.setValue(true));
        // While connected: the session's traffic statistics.
        TrafficStats traffic = (TrafficStats) StateCollectors.collectAsState(SessionStats.traffic, composer).getValue();
        // Statistics appear only while a catalog profile is connected and traffic already has a
        // value.
        if (connected != null && traffic != null) {
            UiKit.line("Up: " + traffic.upTotal + " bytes, down: " + traffic.downTotal + " bytes", false, composer);
            UiKit.line("DNS queries: " + traffic.dnsQueries + " (" + traffic.dnsEncrypted + " encrypted)", false, composer);
            UiKit.line("QUIC blocked: " + traffic.quicBlocked + ", ads blocked: " + traffic.adsBlocked + ", restarts: "
                    + traffic.restarts, false, composer);
        }
        if (active != null) {
            // The id is copied into a local so the click handler captures it.
            String activeId = active.id;
            UiKit.line(active.title, true, composer);
            // The label depends on whether the active profile is the connected one; toggle gets
            // the active id either way.
            UiKit.button(activeId.equals(connectedId) ? "Turn off" : "Turn on", () -> {
                activity.toggle(activeId);
                return Unit.INSTANCE;
            }, composer);
        }
        UiKit.line("Profiles", true, composer);
        for (CatalogEntry entry : catalog.entries) {
            // The reference comparison works because active was taken from this same
            // catalog.entries list.
            TextView item = UiKit.line(entry.title + (entry == active ? " (active)" : ""), false, composer);
            item.setOnClickListener(v -> openedProfileId.setValue(entry.id));
        }
        // Opens a second panel for the two buttons; the endNode at the end of home closes it.
        UiKit.panel(true, composer);
        UiKit.button("Detect ISP", () -> {
            showIspDialog.setValue(true);
            return Unit.INSTANCE;
        }, composer);
        UiKit.button("Log", () -> {
            showLog.setValue(true);
            return Unit.INSTANCE;
        }, composer);
        composer.endNode();
    }

    private void lab(Composer composer) {
        LabState lab = (LabState) StateCollectors.collectAsState(
                ((DpimechApp) activity.getApplication()).getLab().progress, composer).getValue();
        UiKit.line("Strategy lab", true, composer);
        // For example, running with done 3 and total 10 shows "Tested 3 of 10"; when not running,
        // completed decides between "Finished" and the description.
        UiKit.line(lab.running ? "Tested " + lab.done + " of " + lab.total
                : lab.completed ? "Finished" : "Tests the active profile's strategies", false, composer);
        if (lab.criticalError != null) UiKit.line("Error: " + lab.criticalError, false, composer);
        for (Attempt attempt : lab.attempts) {
            // Each attempt shows "passed", else its error, else its score.
            UiKit.line(attempt.strategy.label + ": " + (attempt.allPassed ? "passed" : attempt.error != null ? attempt.error
                    : "score " + attempt.score), false, composer);
        }
        // The packs whose probes the next run tests; with none chosen it tests the profile's hosts.
        Object remembered = composer.rememberedValue();
        // The first composition finds EMPTY and stores a state holding an empty set; later
        // compositions reuse it, so choices persist while this group stays.
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = Compose.stateOf(Collections.emptySet());
            composer.updateRememberedValue(remembered);
        }
        State chosen = (State) remembered;
        // ids is this composition's snapshot; the handlers below build from it, not from the live
        // state.
        Set<String> ids = (Set<String>) chosen.getValue();
        // Reuses the language list to show Pack.ALL with the chosen ids as the selection, and
        // passes !lab.running as its last flag.
        ComposeHelpers.showLanguageList(new LanguageList("Strategy packs"), Pack.ALL, Collections.emptyList(), "", () -> Unit.INSTANCE,
                (scope, c, changed) -> Unit.INSTANCE, () -> Boolean.FALSE, new ItemActions() {
                }, new Selection(ids), null, pack -> {
                    Set<String> next = new LinkedHashSet<>(ids);
                    // remove returns false when the id was absent, so one call either drops a
                    // chosen pack or signals that it should be added; LinkedHashSet keeps the
                    // order of choosing.
                    if (!next.remove(((Pack) pack).id)) next.add(((Pack) pack).id);
                    chosen.setValue(next);
                    return Unit.INSTANCE;
                }, Collections.emptyList(), !lab.running, composer, 0);
        if (!lab.running) {
            UiKit.button("Run test", () -> {
                List<String> probes = new ArrayList<>();
                // Probes are gathered in Pack.ALL order from the chosen packs only.
                for (Pack pack : Pack.ALL) if (ids.contains(pack.id)) probes.addAll(pack.probes);
                activity.runLab(probes);
                return Unit.INSTANCE;
            }, composer);
        }
    }

    /**
     * Casts the store's value to Settings, applies the change and returns Unit, so a handler can
     * return its result directly.
     */
    private static Unit update(DataStore store, java.util.function.UnaryOperator<Settings> change) {
        store.update(value -> change.apply((Settings) value));
        return Unit.INSTANCE;
    }

    private void settings(Composer composer) {
        DataStore store = ((DpimechApp) activity.getApplication()).getSettings();
        Settings settings = (Settings) StateCollectors.collectAsState(store.state, composer).getValue();
        UiKit.line("Theme", true, composer);
        UiKit.panel(true, composer);
        // The index is the stored theme value: 0 System, 1 Light, 2 Dark; a button shows as
        // selected when themeSetting equals its index.
        String[] names = {"System", "Light", "Dark"};
        for (int i = 0; i < names.length; i++) {
            // A final copy of i, since the lambda cannot capture the loop variable.
            int theme = i;
            UiKit.button(names[i], () -> {
                store.update(value -> ((Settings) value).withTheme(theme));
                return Unit.INSTANCE;
            }, composer).setSelected(settings.themeSetting == i);
        }
        composer.endNode();
        // The app's settings that the service, the boot receiver and the startup tasks read.
        UiKit.toggle("Turn on when the device starts", settings.bootEnabled, on -> update(store, value -> value.withBootEnabled((Boolean) on)), composer);
        UiKit.toggle("Block QUIC", settings.blockQuic, on -> update(store, value -> value.withBlockQuic((Boolean) on)), composer);
        UiKit.toggle("Strategy notices", settings.notifyStrategy, on -> update(store, value -> value.withNotifyStrategy((Boolean) on)), composer);
        UiKit.toggle("Error notices", settings.notifyErrors, on -> update(store, value -> value.withNotifyErrors((Boolean) on)), composer);
        UiKit.toggle("Update block lists automatically", settings.autoUpdateBlocklists,
                on -> update(store, value -> value.withAutoUpdateBlocklists((Boolean) on)), composer);
        // Every edit writes the field's full text to the store at once.
        UiKit.field("DNS server", settings.dns, text -> update(store, value -> value.withDns((String) text)), composer);
        UiKit.field("DNS over HTTPS", settings.doh, text -> update(store, value -> value.withDoh((String) text)), composer);
        // Ends the settings tab with the profiles' settings section.
        SettingsSection.show(((DpimechApp) activity.getApplication()).getProfiles(), activity, composer);
    }
}

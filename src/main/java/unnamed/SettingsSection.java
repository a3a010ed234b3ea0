package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The settings tab: SettingsScreen's section for the active profile. Its hosts (filtered by the query),
 * networks with their own strategy, start on boot and strategy arguments while the bypass is on; its
 * allowed hosts and the order of its block lists while blocking is on; which hosts it takes, and automatic
 * strategy. Save writes them to the profile (one section per profile id, which then takes the saved values);
 * clear empties the hosts; reload takes the stored profile again; pin asks the launcher for its shortcut.
 */
public final class SettingsSection {
    Profile profile;
    final StateValue query = new StateValue(""), enabled = new StateValue(null), loading = new StateValue(null),
            hosts = new StateValue(null), pinned = new StateValue(Collections.emptyList()), networks = new StateValue(null),
            network = new StateValue(null), allowed = new StateValue(null), lists = new StateValue(null), list = new StateValue(null),
            summary = new StateValue(null), mode = new StateValue(SelectionMode.ALL), onBoot = new StateValue(null),
            onClear = new StateValue(null), onRefresh = new StateValue(null), unused = new StateValue(null), auto = new StateValue(null);

    SettingsSection(Profile profile) {
        this.profile = profile;
        load();
        onClear.setValue((kotlin.jvm.functions.Function0) () -> {
            hosts.setValue(Collections.emptyList());
            return Unit.INSTANCE;
        });
        onRefresh.setValue((kotlin.jvm.functions.Function0) () -> {
            load();
            return Unit.INSTANCE;
        });
    }

    private void load() {
        enabled.setValue(profile.bypassEnabled);
        loading.setValue(profile.adBlockEnabled);
        hosts.setValue(profile.hosts);
        networks.setValue(new ArrayList(profile.strategiesByNetwork.keySet()));
        allowed.setValue(profile.allowedHosts);
        lists.setValue(profile.enabledLists);
        summary.setValue(String.join(" ", profile.defaultStrategy.args));
        onBoot.setValue(profile.startOnBoot);
        mode.setValue(profile.filterMode);
        auto.setValue(profile.autoStrategy);
    }

    /** Composes the section for the active profile of the profiles store. */
    public static void show(DataStore profiles, Context context, Composer composer) {
        Profile active = ((ProfileList) StateCollectors.collectAsState(profiles.state, composer).getValue()).activeProfile();
        if (active == null) return;
        Object slot = composer.rememberedValue();
        if (!(slot instanceof SettingsSection) || !((SettingsSection) slot).profile.id.equals(active.id)) {
            slot = new SettingsSection(active);
            composer.updateRememberedValue(slot);
        }
        SettingsSection s = (SettingsSection) slot;
        // The same profile saved anew: the section's holders take its values.
        if (s.profile != active) {
            s.profile = active;
            s.load();
        }
        ShortcutTarget target = new ShortcutTarget("profile-" + active.id, active.name, new Intent(Intent.ACTION_VIEW)
                .setClassName(context, "io.github.zenterio.dpimech.shortcut.ShortcutActivity").putExtra("shortcut_profile", active.id));
        // Automatic strategy for newly seen apps (BackgroundTask2 kind 1), saved with the section's other values.
        UiKit.toggle("Automatic strategy", (Boolean) s.auto.getValue(), on -> {
            s.auto.setValue(on);
            return Unit.INSTANCE;
        }, composer);
        Function1 save = values -> {
            ((Map) values).put("autoStrategy", s.auto.getValue());
            profiles.update(value -> saved((ProfileList) value, (Map) values));
            return Unit.INSTANCE;
        };
        new SettingsScreen(s.query, s.enabled, s.hosts, s.pinned, Collections.emptySet(), s.networks, s.network,
                active.defaultStrategy.label, s.summary, s.loading, s.allowed, s.lists, s.list, target, context, save, s.unused, s.mode,
                s.onBoot, true, s.onClear, s.onRefresh, active.id).invoke(null, composer, 0);
        // Per-app routing: the profile's apps, picked from the installed apps (a tapped app joins or leaves them), and its mode.
        composer.startGroup(-3003);
        Object open = composer.rememberedValue();
        if (open == EmptyToken.EMPTY) {
            open = new StateValue(false);
            composer.updateRememberedValue(open);
        }
        StateValue appsOpen = (StateValue) open;
        if ((Boolean) appsOpen.getValue()) {
            AppListScreen.render("Apps of " + active.name, active.apps, pkg -> {
                profiles.update(value -> AppChoice.toggle((ProfileList) value, active.id, (String) pkg));
                return Unit.INSTANCE;
            }, () -> {
                appsOpen.setValue(false);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            UiKit.button("Apps (" + active.apps.size() + ")", () -> {
                appsOpen.setValue(true);
                return Unit.INSTANCE;
            }, composer);
            // Which apps the VPN takes (AppRouting): every app, only the profile's apps, or all but them.
            UiKit.panel(true, composer);
            String[] modes = {"All apps", "Only these apps", "All but these apps"};
            for (int i = 0; i < modes.length; i++) {
                int mode = i;
                UiKit.button(modes[i], () -> {
                    profiles.update(value -> AppChoice.mode((ProfileList) value, active.id, mode));
                    return Unit.INSTANCE;
                }, composer).setSelected(active.appMode == i);
            }
            composer.endNode();
        }
        composer.endGroup(false);
    }

    /** The profile list with the section's values saved into the profile its tag names. */
    static ProfileList saved(ProfileList list, Map values) {
        ArrayList profiles = new ArrayList();
        for (Profile p : list.profiles) {
            if (!p.id.equals(values.get("tag"))) {
                profiles.add(p);
                continue;
            }
            Map byNetwork = new LinkedHashMap();
            for (Object network : (List) values.get("networks")) byNetwork.put(network, p.strategiesByNetwork.get(network));
            String args = ((String) values.get("strategyArgs")).trim();
            Strategy strategy = new Strategy(p.defaultStrategy.id, p.defaultStrategy.name, p.defaultStrategy.label,
                    args.isEmpty() ? Collections.emptyList() : List.of(args.split("\\s+")));
            profiles.add(new Profile(p.id, p.name, (List) values.get("hosts"), (Boolean) values.get("startOnBoot"),
                    (Boolean) values.get("bypassEnabled"), (Boolean) values.get("blockingEnabled"), (List) values.get("blockLists"),
                    (List) values.get("allowedHosts"), (Boolean) values.get("autoStrategy"), strategy, byNetwork, p.appStrategies, p.appMode, p.apps,
                    (SelectionMode) values.get("filterMode")));
        }
        return new ProfileList(profiles, list.activeId);
    }
}

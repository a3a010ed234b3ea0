/*
 * Process-wide Application that, in onCreate, imports the previous run's crash report, sets up the
 * blocklist catalog, builds the profile, strategy and settings stores and the lab state, then
 * launches startup coroutines on a main-thread scope. Other components must read the four public
 * stores only after onCreate has assigned them. startVpn turns a profile plus a snapshot of the
 * current settings into a START intent for BypassVpnService.
 */
package io.github.zenterio.dpimech;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.github.zenterio.dpimech.engine.BypassVpnService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import unnamed.AdblockStore;
import unnamed.AppScope;
import unnamed.BlockListRefresh;
import unnamed.CatalogConfig;
import unnamed.CatalogDefaults;
import unnamed.CollectionUtils;
import unnamed.ComponentSetup;
import unnamed.ComposeHelpers;
import unnamed.Coroutines;
import unnamed.CrashHandler;
import unnamed.CrashLogs;
import unnamed.CrashReporter;
import unnamed.DataStore;
import unnamed.DefaultPool;
import unnamed.EmptyValues;
import unnamed.Failure;
import unnamed.JsonFormats;
import unnamed.Jobs;
import unnamed.LabState;
import unnamed.ListUtils;
import unnamed.Log2;
import unnamed.MainDispatchers;
import unnamed.ParentJob;
import unnamed.Profile;
import unnamed.ProfileList;
import unnamed.ScopeLaunchers;
import unnamed.Settings;
import unnamed.StartupTask;
import unnamed.StrategyStore;
import unnamed.TextFiles;
import unnamed.ThreadPools;
import unnamed.VpnCallback;
import kotlinx.serialization.KSerializer;

public final class DpimechApp extends Application {

    public DataStore profiles;
    public StrategyStore strategies;
    public DataStore settings;
    public LabState lab;

    /**
     * If onCreate has not assigned the field yet, this getter goes down the throw path instead of
     * returning null. Receivers and activities that call these getters therefore rely on
     * Application.onCreate having already run.
     */
    public final LabState getLab() {
        LabState lab = this.lab;
        if (lab == null) {
            ComposeHelpers.throwUninitialized("lab");
            throw null;
        }
        return lab;
    }

    public final DataStore getProfiles() {
        DataStore profiles = this.profiles;
        if (profiles == null) {
            ComposeHelpers.throwUninitialized("profiles");
            throw null;
        }
        return profiles;
    }

    public final DataStore getSettings() {
        DataStore settings = this.settings;
        if (settings == null) {
            ComposeHelpers.throwUninitialized("settings");
            throw null;
        }
        return settings;
    }

    public final StrategyStore getStrategies() {
        StrategyStore strategies = this.strategies;
        if (strategies == null) {
            ComposeHelpers.throwUninitialized("strategies");
            throw null;
        }
        return strategies;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Once per process: move the previous run's crash report into the log and install the crash handler.
        CrashReporter reporter = CrashReporter.INSTANCE;
        File filesDir = getFilesDir();
        // getClass() here and below acts only as a null check: a null directory throws
        // NullPointerException before anything is read or written.
        filesDir.getClass();
        synchronized (reporter) {
            // A non-null filesDir marks that this process has already imported the report, so any
            // later call skips all of this.
            if (CrashReporter.filesDir == null) {
                CrashReporter.filesDir = filesDir;
                File crashFile = new File(filesDir, "crash.txt");
                File startingFile = new File(filesDir, "starting");
                List previousLog = Log2.instance.readLines(new File(filesDir, "log.txt"));
                Object crashLines;
                try {
                    if (crashFile.exists()) {
                        crashLines = TextFiles.readLines(crashFile);
                    } else {
                        crashLines = EmptyValues.INSTANCE;
                    }
                } catch (Throwable e) {
                    // A read failure is caught rather than thrown. The instanceof check below then
                    // treats it as an empty crash list, so an unreadable crash file never stops
                    // startup.
                    crashLines = new Failure(e);
                }
                // The report combines the crash lines, whether the starting marker survived from
                // the last run, and the lines already in log.txt.
                Iterable report = CrashLogs.buildReport(
                        (List) (crashLines instanceof Failure ? EmptyValues.INSTANCE : crashLines),
                        startingFile.exists(), previousLog);
                Log2 log = Log2.instance;
                for (String line : (Iterable<String>) report) {
                    log.append(line);
                }
                // Both files are deleted after the import so the same report is not appended again
                // on the next launch.
                crashFile.delete();
                startingFile.delete();
                Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                // The new handler receives the previous default handler and the crash file path,
                // so it chains onto the existing handler rather than dropping it.
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previousHandler, crashFile));
            }
        }

        AdblockStore adblock = AdblockStore.INSTANCE;
        File catalogDir = getFilesDir();
        catalogDir.getClass();
        CatalogConfig catalogConfig = CatalogDefaults.config;
        adblock.init(catalogDir, "https://raw.githubusercontent.com/exampledev/dpimech-android/main/blocklists/catalog.json");

        File dir = getFilesDir();
        dir.getClass();
        // Profiles and settings use the same DataStore class, told apart only by the byte argument
        // (0 versus 1). Swapping these values would mix up the two stores.
        profiles = new DataStore(dir, (byte) 0);
        strategies = new StrategyStore(Objects.requireNonNull(getFilesDir()));
        File settingsDir = getFilesDir();
        settingsDir.getClass();
        settings = new DataStore(settingsDir, (byte) 1);

        lab = new LabState(this);
        ComponentSetup.instance.setup(this);

        ParentJob parent = Jobs.newJob();
        DefaultPool defaultPool = ThreadPools.defaultPool;
        // Scope for startup work, built from a fresh job and the main dispatcher; onCreate never
        // cancels it.
        final AppScope scope = new AppScope(Coroutines.combine(parent, MainDispatchers.main));
        VpnCallback previousCallback = BypassVpnService.callback;
        BypassVpnService.callback = new VpnCallback(this, (byte) 15);

        if (((Settings) getSettings().state.flow.getValue()).autoUpdateBlocklists
                && !ComposeHelpers.objectsEqual(Build.FINGERPRINT, "robolectric")) {
            final long now = System.currentTimeMillis();
            Iterable<Profile> items = ((ProfileList) getProfiles().state.flow.getValue()).profiles;
            ArrayList<Profile> filtered = new ArrayList<Profile>();
            for (Profile item : items) {
                // Only startOnBoot profiles contribute block lists. For example, A(startOnBoot, [x, y]),
                // B(off, [z]) and C(startOnBoot, [y]) give the batch [x, y, y] before distinct is
                // applied.
                if (item.startOnBoot) filtered.add(item);
            }
            ArrayList<String> batch = new ArrayList<String>();
            for (Profile p : filtered) {
                ListUtils.addAllInto(p.enabledLists, batch);
            }
            final List<String> hosts = CollectionUtils.distinct(batch);
            if (!hosts.isEmpty()) {
                DefaultPool pool = ThreadPools.defaultPool;
                ScopeLaunchers.launchIn(scope, Dispatchers.getIO(), new BlockListRefresh(now, hosts, null), 2);
            }
            Long last = (Long) getStrategies().lastUpdated.flow.getValue();
            // 604,800,000 ms is seven days. A null timestamp, meaning no update has ever been
            // recorded, also triggers the strategy task.
            if (last == null || System.currentTimeMillis() - last >= 604_800_000L) {
                ScopeLaunchers.launchIn(scope, null, new StartupTask(this, null, (byte) 5), 3);
            }
        }

        // Startup tasks 0 to 4 run on every launch, whatever the settings, each as its own
        // coroutine on the app scope.
        ScopeLaunchers.launchIn(scope, null, new StartupTask(this, null, (byte) 0), 3);

        ScopeLaunchers.launchIn(scope, null, new StartupTask(this, null, (byte) 1), 3);

        ScopeLaunchers.launchIn(scope, null, new StartupTask(this, null, (byte) 2), 3);

        ScopeLaunchers.launchIn(scope, null, new StartupTask(this, null, (byte) 3), 3);

        ScopeLaunchers.launchIn(scope, null, new StartupTask(this, null, (byte) 4), 3);

    }

    public final void startVpn(Context context, Profile profile) {
        // A null profile, or a null dns in the settings, throws NullPointerException before any
        // intent is built.
        profile.getClass();
        final Settings cfg = (Settings) getSettings().state.flow.getValue();
        final VpnCallback callback = BypassVpnService.callback;
        String dns = cfg.dns;
        dns.getClass();
        // Settings are read once as a snapshot, so later changes reach the service only on its
        // next start. The profile travels as JSON produced by Profile's serializer.
        Intent intent = new Intent(context, BypassVpnService.class)
                .setAction("io.github.exampledev.dpimech.START")
                .putExtra("profile", JsonFormats.json.encodeToString((KSerializer) Profile.Companion.serializer(), profile))
                .putExtra("dns", dns)
                .putExtra("auto", cfg.autoStart)
                .putExtra("notify_strategy", cfg.notifyStrategy)
                .putExtra("notify_errors", cfg.notifyErrors)
                .putExtra("doh", cfg.doh)
                .putExtra("block_quic", cfg.blockQuic);
        intent.getClass();
        // startForegroundService requires the service to call startForeground shortly after it
        // starts, or Android treats it as an error.
        context.startForegroundService(intent);
    }
}

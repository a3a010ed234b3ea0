/*
 * Runs one of three background jobs, chosen by the kind byte, with the three constructor objects
 * as its inputs. Kind 0 opens a floating text toolbar, and closes the given handle when no action
 * mode starts. Kind 1 records an app seen by the VPN service and may start a background thread
 * that tests ranked bypass strategies for it. Any other kind loads the emoji font on the given
 * executor. The only state shared across runs lives in the service's fields, which kind 1 reads
 * and writes.
 */
package unnamed;

import android.view.ActionMode;
import io.github.zenterio.dpimech.engine.BypassVpnService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

public final class BackgroundTask2 implements Runnable {
    /**
     * Picks the branch of run; first, second and third must have the types that branch casts them
     * to.
     */
    public final byte $kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask2(Object obj, Object obj2, Object obj3, byte b) {
        this.$kind = b;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final void run() {
        switch (this.$kind) {
            case 0:
                // Starts the floating action mode; closes when none is shown.
                TextToolbar toolbar = (TextToolbar) first;
                TextToolbarCallbacks callbackSource = (TextToolbarCallbacks) second;
                Closeable onFailure = (Closeable) third;
                // The result is stored even when it is null, and a null result closes onFailure.
                if ((toolbar.actionMode = toolbar.view.startActionMode(new FloatingTextActionModeCallback(callbackSource),
                        ActionMode.TYPE_FLOATING)) == null) {
                    // A null action mode means the toolbar was not shown, so the failure handle is
                    // closed and actionMode is left null.
                    onFailure.close();
                    return;
                }
                return;
            case 1:
                // Starts automatic strategy testing for a newly seen app.
                BypassVpnService this$0 = (BypassVpnService) first;
                String packageName = (String) second;
                StrategyContext pendingContext = (StrategyContext) third;
                VpnServiceCompanion companion = BypassVpnService.Companion;
                this$0.noteApp(packageName);
                Profile profile = this$0.activeProfile;
                boolean enabled = true;
                // A missing active profile, or one with autoStrategy turned off, rules out
                // automatic testing.
                if (profile == null || !profile.autoStrategy) {
                    enabled = false;
                }
                // triedApps.add is evaluated last, so the package is recorded only after every
                // other check has passed, and a false result from add also stops testing. Packages
                // that already have an app strategy are skipped.
                if (enabled && this$0.autoStrategyReady && !this$0.autoStrategyBusy && !profile.appStrategies.containsKey(packageName) && this$0.triedApps.add(packageName)) {
                    // At most six profile strategies are passed on as candidates; an empty profile
                    // list stops here.
                    List candidates = CollectionsKt.take(profile.strategies(), 6);
                    if (!candidates.isEmpty()) {
                        Thread thread = this$0.autoStrategyThread;
                        // Only one auto-strategy thread runs at a time; while it is alive, new
                        // packages are recorded in triedApps but not tested.
                        if (thread == null || !thread.isAlive()) {
                            SharedCompanion catalogCompanion = StrategyCatalog.Companion;
                            File file = new File(this$0.getFilesDir(), "strategies.json");
                            // A missing file, or a parse result of type Failure, falls back to
                            // StrategyCatalog.DEFAULT.
                            if (!file.exists()) {
                                file = null;
                            }
                            Object parsed = file != null ? StrategyCatalogReader.read(FilesKt.readText(file, Charsets.DEFAULT)) : null;
                            StrategyCatalog catalog = (StrategyCatalog) (!(parsed instanceof Failure) ? parsed : null);
                            if (catalog == null) {
                                catalog = (StrategyCatalog) StrategyCatalog.DEFAULT.getValue();
                            }
                            Object obj = catalog.groups.get("bye_dpi");
                            // A catalog with no bye_dpi group uses an empty list instead.
                            if (obj == null) {
                                obj = EmptyValues.INSTANCE;
                            }
                            Iterable iterable = (List) obj;
                            SharedCompanion rankerCompanion = StrategyRanker.Companion;
                            // Sized from the group's element count, with 10 as the default when no
                            // count is known.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                StrategyEntry entry = (StrategyEntry) it.next();
                                arrayList.add(new Strategy(24, entry.name, entry.args, "DPIMech standard set", null));
                            }
                            // The order of the catalog entries is replaced by the ranking for
                            // pendingContext.
                            List ranked = StrategyRanker.prioritize(arrayList, pendingContext);
                            // Testing mode is switched on before the worker thread starts.
                            BypassVpnService.setTesting(true);
                            Log2.INSTANCE.info("automatic strategy: testing " + ranked.size() + " strategies for " + packageName);
                            // The thread is stored so that the isAlive check above blocks a second
                            // run while this one is going.
                            this$0.autoStrategyThread = Threads.startThread("auto-strategy", new ThreadTask(this$0, ranked, candidates, packageName, profile, (byte) 1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Loads the emoji font on the given executor and reports failures.
                EmojiFontLoader loader = (EmojiFontLoader) first;
                EmojiLoadCallback callback = (EmojiLoadCallback) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                try {
                    // A null provider leads to the RuntimeException below, which the catch handles
                    // like any other load failure.
                    FontProviderConfig provider = FontProviderConfig.forContext(loader.context);
                    if (provider != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) provider.metadataLoader;
                        // The executor is assigned while holding the lock on metadataLoader.lock.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        // The callback is wrapped together with the executor so that later results
                        // are tied to that executor.
                        provider.metadataLoader.load(new MetadataLoadCallback(callback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    callback.onFailed(th);
                    // Any failure, including one thrown while loading, reports to the callback and
                    // then shuts the executor down.
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}

/*
 * Renders one row of a lazily built app list. It takes the AppInfo at the given index and resolves
 * a display label for its package through a shared label cache. It then passes three remembered
 * content lambdas (leading, headline and trailing) to Utils.listItem. Every lookup stores a
 * non-null string, so a package already in the cache is not looked up again.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class AppListItemLambda implements ComposeFunction4 {
    public final List items;
    public final HashMap labelCache;
    public final PackageManager packageManager;
    public final Locale locale;
    public final String selectedPackage;
    public final ValueCallback onClick;
    public final Navigator navigator;

    public AppListItemLambda(List items, HashMap labelCache, PackageManager packageManager, Locale locale, String selectedPackage, ValueCallback onClick, Navigator navigator) {
        this.items = items;
        this.labelCache = labelCache;
        this.packageManager = packageManager;
        this.locale = locale;
        this.selectedPackage = selectedPackage;
        this.onClick = onClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        String packageLabel;
        ItemScope scope = (ItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer2 composer = (Composer2) composerObj;
        int i2 = ((Number) changedObj).intValue();
        // The mask 6 holds the scope's change state and the mask 48 holds the index's. When the
        // caller left one of them at zero, the composer is asked, and 4 or 32 (changed) or 2 or 16
        // (unchanged) is added.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(scope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // With scope and index unchanged (2 and 16), bit 128 set and bit 1 clear, changed & 147
        // equals 146. The second argument is then false, so the composer may skip the row. Any
        // other combination passes true.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            AppInfo item = (AppInfo) this.items.get(index);
            composer.startGroup(1175570347);
            String pkg = item.packageName;
            if (pkg != null) {
                HashMap<String, String> labelCache = this.labelCache;
                String cached = (String) labelCache.get(pkg);
                if (cached == null) {
                    PackageManager pm = this.packageManager;
                    pm.getClass();
                    Object result;
                    try {
                        // Any failure of the lookup, such as a package that is not installed,
                        // becomes a Failure and is replaced by the package name. That name is
                        // cached as well, so the lookup is not retried.
                        result = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    if (result instanceof Failure) {
                        result = pkg;
                    }
                    cached = (String) result;
                    labelCache.put(pkg, cached);
                }
                packageLabel = (String) cached;
            } else {
                // A row without a package name gets a null label and leaves the cache untouched.
                packageLabel = null;
            }
            ComposableLambda leadingContent = Buffers.rememberLambda(-1954685037, new TitleContent(item, (byte) 1), composer);
            Locale locale = this.locale;
            ComposableLambda headlineContent = Buffers.rememberLambda(924290032, new SubtitleContent(item, locale, packageLabel, (byte) 0), composer);
            ValueCallback onClick = this.onClick;
            Navigator navigator = this.navigator;
            String selectedPackage = this.selectedPackage;
            ComposableLambda trailingContent = Buffers.rememberLambda(-19704786, new ActionContent(item, selectedPackage, onClick, navigator), composer);
            Utils.listItem(leadingContent, null, headlineContent, null, trailingContent, null, composer, 199686, 470);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

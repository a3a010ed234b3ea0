package unnamed;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** The app picker's content: its title, then each app (an AppInfo) by its label, marked while PackageIconState.chosen holds it; a tap hands its package name to the callback. */
public final class PackageIconContent implements ScreenContent {
    public final String title;
    public final ReadableState packages;
    public final HashMap labels;
    public final PackageManager pm;
    public final kotlin.jvm.functions.Function1 callback;
    public final Locale locale;

    public PackageIconContent(String title, ReadableState packages, HashMap labels, PackageManager pm, Locale locale, Function1 callback,
            State delay) {
        this.title = title;
        this.packages = packages;
        this.labels = labels;
        this.pm = pm;
        this.callback = callback;
        this.locale = locale;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (title != null) Texts.text(title, c);
        // One row per app (AppListItemLambda, the lazy list's item content); the profile's apps marked; a tap hands the app on.
        List items = (List) packages.getValue();
        java.util.Collection marked = (java.util.Collection) PackageIconState.chosen.getValue();
        for (int i = 0; i < items.size(); i++) {
            String pkg = ((AppInfo) items.get(i)).packageName;
            c.startGroup(pkg.hashCode());
            new AppListItemLambda(items, labels, pm, locale, marked.contains(pkg) ? pkg : null, callback::invoke, null)
                    .invoke(ItemScope.INSTANCE, i, c, 0);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

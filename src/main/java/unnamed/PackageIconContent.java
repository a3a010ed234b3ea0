package unnamed;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** The app picker's content: its title, then each app by its label; a tap hands the package name to the callback. */
public final class PackageIconContent implements ScreenContent {
    public final String title;
    public final ReadableState packages;
    public final HashMap labels;
    public final PackageManager pm;
    public final kotlin.jvm.functions.Function1 callback;

    public PackageIconContent(String title, ReadableState packages, HashMap labels, PackageManager pm, Locale locale, Function1 callback,
            State delay) {
        this.title = title;
        this.packages = packages;
        this.labels = labels;
        this.pm = pm;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (title != null) Texts.text(title, c);
        for (Object item : (List) packages.getValue()) {
            String name = (String) item;
            Object label = labels.get(name);
            if (label == null) {
                try {
                    label = pm.getApplicationLabel(pm.getApplicationInfo(name, 0)).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    label = name;
                }
                labels.put(name, label);
            }
            ComposeHelpers.renderItemRow(new ItemRowModel(new RowStyle(16), false), (String) label, false, () -> callback.invoke(name), c, 0);
        }
        return Unit.INSTANCE;
    }
}

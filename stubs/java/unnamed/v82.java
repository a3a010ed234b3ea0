package unnamed;

import android.widget.Switch;

/** Stand-in: Material3's Switch under its minified name. */
public final class v82 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        Switch view = composer.leaf(-1013, Switch::new);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled || (defaults & 8) != 0);
        if (onCheckedChange != null) view.setOnCheckedChangeListener((b, isChecked) -> onCheckedChange.invoke(isChecked));
    }
}

package unnamed;

import io.github.zenterio.dpimech.R;

/**
 * SettingsScreen's fixed parts: arrangements (g row, i text column) and contents (r the query label,
 * s the summary label, t the pin button's text, u the save button's text).
 */
public final class l22 {
    public static final SpacedArrangement g = new SpacedArrangement(8.0F, null), i = new SpacedArrangement(0.0F, null);
    public static final ComposableLambda r = text(-1301, R.string.settings_search);
    public static final ComposableLambda s = text(-1302, R.string.settings_summary);
    public static final ComposableLambda t = text(-1303, R.string.settings_pin);
    public static final ComposableLambda u = text(-1304, R.string.settings_save);

    private l22() {
    }

    /** A text content: callable as (composer, changed) or (scope, composer, changed). */
    private static ComposableLambda text(int key, int id) {
        return new ComposableLambda(key, false, new f(id, (byte) 0));
    }
}

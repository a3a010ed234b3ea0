package unnamed;

import io.github.zenterio.dpimech.R;


/** SettingsScreen's fixed parts: its row and text column arrangements, its labels and button texts. */
public final class SettingsParts {
    public static final SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, null), textColumnArrangement = new SpacedArrangement(0.0F, null);
    public static final ComposableLambda queryLabel = text(-1301, R.string.settings_search);
    public static final ComposableLambda summaryLabel = text(-1302, R.string.settings_summary);
    public static final ComposableLambda pinText = text(-1303, R.string.settings_pin);
    public static final ComposableLambda saveText = text(-1304, R.string.settings_save);

    private SettingsParts() {
    }

    /** A text content: callable as (composer, changed) or (scope, composer, changed). */
    private static ComposableLambda text(int key, int id) {
        return new ComposableLambda(key, false, new TextContent(id, (byte) 0));
    }
}

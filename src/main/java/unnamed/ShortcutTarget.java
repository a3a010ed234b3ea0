package unnamed;

import android.content.Intent;

/** A launcher shortcut that SettingsScreen can pin: its id, label and intent. */
public final class ShortcutTarget {
    public final String id;
    public final String label;
    public final Intent intent;

    public ShortcutTarget(String id, String label, Intent intent) {
        this.id = id;
        this.label = label;
        this.intent = intent;
    }
}

package unnamed;

import io.github.zenterio.dpimech.R;

/** Which items SettingsScreen's section takes: all, or only the pinned ones. */
public enum SelectionMode {
    ALL(R.string.settings_mode_all), ONLY_SELECTED(R.string.settings_mode_selected);

    public final int label;

    SelectionMode(int label) {
        this.label = label;
    }
}

package unnamed;

import io.github.zenterio.dpimech.R;

/** The main screen's tabs, each with its place in the bottom bar. */
public enum Tab {
    HOME(new ScreenState("home", R.string.tab_home)),
    TEST(new ScreenState("lab", R.string.tab_lab)),
    SETTINGS(new ScreenState("settings", R.string.tab_settings));

    public final ScreenState screen;

    Tab(ScreenState screen) {
        this.screen = screen;
    }
}

package unnamed;

/** A place of the bottom bar: the name of its icon and its label's string resource. */
public final class ScreenState {
    public final String icon;
    public final int label;

    public ScreenState(String icon, int label) {
        this.icon = icon;
        this.label = label;
    }
}

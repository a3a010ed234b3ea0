package unnamed;

/** How an item row looks: its text size in sp. */
public final class RowStyle {
    public final float textSize;

    public RowStyle(float textSize) {
        this.textSize = textSize;
    }
}

package unnamed;

/** An item row: its style and whether it is highlighted. */
public final class ItemRowModel {
    public final RowStyle style;
    public final boolean highlighted;

    public ItemRowModel(RowStyle style, boolean highlighted) {
        this.style = style;
        this.highlighted = highlighted;
    }
}

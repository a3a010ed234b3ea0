/*
 * Re-runs ComposeHelpers.renderItemRow with the arguments captured when the row was first
 * composed, so a restarted recomposition reproduces the same row.
 */
package unnamed;

/** Restart block of ComposeHelpers.renderItemRow: composes it again with the same arguments. */
public final class RowUpdate implements Function2 {
    private final ItemRowModel row;
    private final String title;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;

    public RowUpdate(ItemRowModel row, String title, boolean selected, Function0 onClick, int changed) {
        this.row = row;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The incoming changedArg is ignored; the stored mask is passed with bit 0 set, so changed
        // 4 becomes 5.
        ComposeHelpers.renderItemRow(row, title, selected, onClick, c, changed | 1);
        return Unit.INSTANCE;
    }
}

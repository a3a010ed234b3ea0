/*
 * Keeps renderSortedGrid's modifier, content and flags so the composer can run it again.
 */
package unnamed;

/** Restart block of ComposeHelpers.renderSortedGrid: composes it again with the same arguments. */
public final class GridUpdate implements Function2 {
    private final Modifier modifier;
    private final Function2 content;
    private final int changed;

    public GridUpdate(Modifier modifier, Function2 content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The lowest flag bit is set, so 6 becomes 7; changedArg is ignored.
        ComposeHelpers.renderSortedGrid(modifier, content, c, changed | 1);
        return Unit.INSTANCE;
    }
}

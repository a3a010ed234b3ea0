/*
 * Keeps the arguments of one renderLayoutNode call and repeats that call with them on each invoke.
 */
package unnamed;

/** Restart block of ComposeHelpers.renderLayoutNode: composes it again with the same arguments. */
public final class LayoutNodeUpdate implements Function2 {
    private final SortedGridState state;
    private final Modifier modifier;
    private final Function2 content;
    private final int changed;

    public LayoutNodeUpdate(SortedGridState state, Modifier modifier, Function2 content, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The stored flags go on with bit 1 set; invoke's second argument is not used.
        ComposeHelpers.renderLayoutNode(state, modifier, content, c, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps an observable list of composable entries and draws them in order inside one restart group.
 * addItem wraps the content, the holder, an optional lambda and an action in a ContentEntry and
 * appends it as a ComposableLambda. Content calls each entry with the scope and composer, then
 * registers a RecomposeBlock so the group can be rerun.
 */
package unnamed;

public final class ContentHolder {

    public final ObservableList items = new ObservableList();

    public static void addItem(ContentHolder holder, ContentLambda content, ComposableLambda lambda, Disposable action, int mask) {
        // When bit 8 of mask is set, the entry gets a null lambda instead of the one passed in.
        ComposableLambda entryLambda = (mask & 8) != 0 ? null : lambda;
        ObservableList items = holder.items;
        ContentEntry entry = new ContentEntry(content, holder, entryLambda, action);
        items.add(new ComposableLambda(-1789283891, true, entry));
    }

    public final void Content(ContentScope scope, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // Each argument's state goes into its own bits: 4 or 2 for scope, and 32 or 16 for this.
        // The caller's changed bits are ORed in on top.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);

        // 19 masks bits 16, 2 and 1; for example, dirty = 18 (scope and holder unchanged, no
        // caller bits) gives false here, so the group may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ObservableList entries = this.items;
            // The size is read once, so entries added while the loop runs are not drawn in this
            // pass.
            int size = entries.size();
            for (int index = 0; index < size; ++index) {
                ((ScreenContent) entries.get(index)).invoke(scope, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The rerun block keeps the caller's original changed bits, not the computed dirty
            // value.
            update.block = new RecomposeBlock((byte)4, changed, this, scope);
        }
    }
}

/*
 * Re-downloads every selected block list. For each selected id, the entry is resolved against the
 * current catalog in the entries state and passed, with scope, pending and failed, to
 * ComposeHelpers.addSelectedLocale.
 */
package unnamed;

import java.util.List;

/** The block-list editor's update button: downloads every selected list again. */
public final class SaveAction implements Function0 {
    public final List selected;
    public final CoroutineScope scope;
    public final State entries, pending, failed;

    public SaveAction(List selected, CoroutineScope scope, State loading, State loadFailed, State entries, State pending, State failed) {
        this.selected = selected;
        this.scope = scope;
        this.entries = entries;
        this.pending = pending;
        this.failed = failed;
    }

    @Override
    public Object invoke() {
        for (Object id : selected) {
            BlockListEntry entry = BlockListEntry.Companion.resolve((String) id, (List) entries.getValue());
            // An id with no catalog entry (resolve returns null) is skipped without any report.
            if (entry != null) ComposeHelpers.addSelectedLocale(scope, pending, failed, entry);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A block-list editor action. Kind 0, an entry's toggle: checked adds the entry's id to the selection
 * (downloading its list when it has none yet), unchecked removes it. Kind 1, the add action of the
 * address field: adds the typed entry, downloads it and empties the field.
 */
public final class EntryToggleAction implements Function1 {
    public final byte kind;
    public final BlockListEntry entry;
    public final kotlin.jvm.functions.Function1 callback;
    public final List selected;
    public final CacheMeta status;
    public final CoroutineScope scope;
    public final State pending, failed, input;

    public EntryToggleAction(Function1 callback, List selected, BlockListEntry entry, CacheMeta status, CoroutineScope scope,
            State pending, State failed) {
        this((byte) 0, entry, callback, selected, status, scope, pending, failed, null);
    }

    public EntryToggleAction(BlockListEntry entry, Function1 callback, List selected, CoroutineScope scope, State pending,
            State failed, State input) {
        this((byte) 1, entry, callback, selected, null, scope, pending, failed, input);
    }

    private EntryToggleAction(byte kind, BlockListEntry entry, kotlin.jvm.functions.Function1 callback, List selected, CacheMeta status,
            CoroutineScope scope, State pending, State failed, State input) {
        this.kind = kind;
        this.entry = entry;
        this.callback = callback;
        this.selected = selected;
        this.status = status;
        this.scope = scope;
        this.pending = pending;
        this.failed = failed;
        this.input = input;
    }

    @Override
    public Object invoke(Object value) {
        if (entry == null) return Unit.INSTANCE;
        ArrayList ids = new ArrayList(selected);
        if (kind == 0 && !(Boolean) value) {
            ids.remove(entry.id);
            callback.invoke(ids);
            return Unit.INSTANCE;
        }
        if (!ids.contains(entry.id)) {
            ids.add(entry.id);
            callback.invoke(ids);
        }
        if (kind == 1 || status == null) ComposeHelpers.addSelectedLocale(scope, pending, failed, entry);
        if (input != null) input.setValue("");
        return Unit.INSTANCE;
    }
}

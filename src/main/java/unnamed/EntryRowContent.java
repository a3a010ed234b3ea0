/*
 * Composes one part of a block-list row, chosen by kind. Kind 1 shows the status text, and any
 * other kind shows an icon button that hands a copy of the selection, minus this entry's id, to
 * the callback. Each constructor fills only the fields its kind reads, and the rest stay null.
 */
package unnamed;

import io.github.zenterio.dpimech.R;

import java.util.ArrayList;
import java.util.List;

/** A block-list row's parts. Kind 1: the status line. Kind 2: an own list's remove button. */
public final class EntryRowContent implements Function2 {
    public final byte kind;
    public final BlockListEntry entry;
    public final String statusText;
    public final kotlin.jvm.functions.Function1 callback;
    public final List selected;

    public EntryRowContent(Function1 callback, List selected, BlockListEntry entry, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.selected = selected;
        this.entry = entry;
        this.statusText = null;
    }

    public EntryRowContent(BlockListEntry entry, String language, String statusText, byte kind) {
        this.kind = kind;
        this.entry = entry;
        this.statusText = statusText;
        this.callback = null;
        this.selected = null;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            Texts.text(statusText, c);
        } else {
            Components.iconButton(() -> {
                // Copying leaves the caller's selection unchanged, and if the id is absent the
                // callback still gets an equal list.
                ArrayList ids = new ArrayList(selected);
                ids.remove(entry.id);
                return callback.invoke(ids);
            }, true, c.context.getString(R.string.blocklist_remove), c);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import io.github.zenterio.dpimech.R;

import java.util.List;

/** The address field's add button: enabled while the text is an address; adds it like the keyboard action. */
public final class TrailingAddButton implements Function2 {
    public final EntryToggleAction add;

    public TrailingAddButton(BlockListEntry entry, Function1 callback, List selected, CoroutineScope scope, State input, State pending,
            State failed) {
        add = new EntryToggleAction(entry, callback, selected, scope, pending, failed, input);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Components.iconButton(() -> add.invoke(null), add.entry != null, c.context.getString(R.string.blocklist_add), c);
        return Unit.INSTANCE;
    }
}

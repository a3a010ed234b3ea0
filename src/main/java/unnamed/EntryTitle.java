/*
 * Composes the entry's name as one text line; the constructor ignores kind, and invoke ignores
 * changed.
 */
package unnamed;

/** A block-list row's title: the entry's name. */
public final class EntryTitle implements Function2 {
    public final BlockListEntry entry;

    public EntryTitle(BlockListEntry entry, byte kind) {
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(entry.name, (Composer) composer);
        return Unit.INSTANCE;
    }
}

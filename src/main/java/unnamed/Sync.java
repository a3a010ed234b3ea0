package unnamed;

/** Task of addSelectedLocale: downloads one block list. */
public final class Sync implements Function2 {
    public final BlockListEntry entry;
    public final State pending, failed;

    public Sync(BlockListEntry entry, State pending, State failed, Object continuation, byte kind) {
        this.entry = entry;
        this.pending = pending;
        this.failed = failed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        BlockListTasks.inBackground(scope, () -> BlockListTasks.download(entry, pending, failed));
        return Unit.INSTANCE;
    }
}

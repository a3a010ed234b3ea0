package unnamed;

import java.util.Set;

/** The block-list editor's work off the main thread: a catalog refresh or one list's download. */
final class BlockListTasks {
    private BlockListTasks() {
    }

    static void inBackground(Object scope, Runnable work) {
        Function2 task = (s, c) -> {
            work.run();
            return Unit.INSTANCE;
        };
        ScopeLaunchers.launchIn((kotlinx.coroutines.CoroutineScope) scope, a20.g, task, 0);
    }

    /** Downloads the entry's list; the id leaves the pending set, and enters the failed set if the download failed. */
    static void download(BlockListEntry entry, State pending, State failed) {
        Object result = AdblockStore.INSTANCE.downloadBlockList(entry);
        if (result instanceof Failure) failed.setValue(StringSets.plus((Set) failed.getValue(), entry.id));
        pending.setValue(StringSets.minus((Set) pending.getValue(), entry.id));
    }

    /** Refreshes the catalog; loading ends, failed tells whether it failed. */
    static void refresh(State loading, State failed) {
        Object result = AdblockStore.refreshCatalog();
        failed.setValue(result instanceof Failure);
        loading.setValue(Boolean.FALSE);
    }
}

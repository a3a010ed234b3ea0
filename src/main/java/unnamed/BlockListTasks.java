package unnamed;

import kotlinx.coroutines.Dispatchers;


/** The block-list editor's work off the main thread: a catalog refresh. */
final class BlockListTasks {
    private BlockListTasks() {
    }

    static void inBackground(Object scope, Runnable work) {
        Function2 task = (s, c) -> {
            work.run();
            return Unit.INSTANCE;
        };
        ScopeLaunchers.launchIn((kotlinx.coroutines.CoroutineScope) scope, Dispatchers.getIO(), task, 0);
    }

    /** Refreshes the catalog; loading ends, failed tells whether it failed. */
    static void refresh(State loading, State failed) {
        Object result = AdblockStore.refreshCatalog();
        failed.setValue(result instanceof Failure);
        loading.setValue(Boolean.FALSE);
    }
}

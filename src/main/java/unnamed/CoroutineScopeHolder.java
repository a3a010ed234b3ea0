package unnamed;

/** The flows the block-list editor shows: the catalog's entries and the downloaded lists' states (id to CacheMeta). */
public final class CoroutineScopeHolder {
    public static final Object entriesFlow = AdblockStore.catalog;
    public static final Object statusFlow = AdblockStore.listStates;

    private CoroutineScopeHolder() {
    }
}

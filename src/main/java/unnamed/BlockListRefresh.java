/*
 * A startup task for block lists. It checks each given id against its CacheMeta in
 * AdblockStore.listStates and downloads the list again when no entry is recorded or its fetch is
 * at least MAX_AGE old. invoke builds a fresh copy through create and runs invokeSuspend on it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The startup block-list refresh: downloads again each of the given lists that is missing or a day
 * older than now.
 */
public final class BlockListRefresh extends SuspendLambdaBase {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000.
     */
    static final long MAX_AGE = 24 * 60 * 60 * 1000L;

    public final long now;
    public final List ids;

    public BlockListRefresh(long now, List ids, SuspendContinuation continuation) {
        super(2, continuation);
        this.now = now;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockListRefresh) create((SuspendContinuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        return new BlockListRefresh(now, ids, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        for (Object id : ids) {
            CacheMeta meta = (CacheMeta) ((Map) AdblockStore.listStates.getValue()).get(id);
            // A list fetched 25 h before now gives 90 000 000, which is at least MAX_AGE, so it is
            // fetched again; one fetched 1 h before is skipped.
            if (meta != null && now - meta.updated < MAX_AGE) continue;
            // An id that findEntry cannot resolve is passed over without a download.
            BlockListEntry entry = AdblockStore.findEntry((String) id);
            if (entry != null) AdblockStore.INSTANCE.downloadBlockList(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}

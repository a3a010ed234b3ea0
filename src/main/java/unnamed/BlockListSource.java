/*
 * Adapts an EntryStore to EntrySource by forwarding lookups, key checks and entry reads to the
 * disk store unchanged, while also holding a DisposeHandle.
 */
package unnamed;

import java.util.Map;

public final class BlockListSource implements EntrySource {
    public final EntryStore disk;
    public final DisposeHandle disposer;

    public BlockListSource(EntryStore disk, DisposeHandle disposer) {
        this.disk = disk;
        this.disposer = disposer;
    }

    @Override
    public final BlockListSet lookup(String id, ValueSupplier ifStale) {
        // The ifStale supplier is passed through as is.
        return disk.lookup(id, ifStale);
    }

    @Override
    public final boolean containsKey(Object id) {
        return disk.containsKey(id);
    }

    @Override
    public final Map getEntries() {
        return disk.getEntries();
    }

    @Override
    public final Object getEntry(String id) {
        return disk.getEntry(id);
    }
}

/*
 * Read access to entries keyed by id; lookup also takes a ValueSupplier.
 */
package unnamed;

import java.util.Map;

/** Cached entries by id. */
public interface EntrySource {
    BlockListSet lookup(String id, ValueSupplier ifStale);

    boolean containsKey(Object id);

    Map getEntries();

    Object getEntry(String id);
}

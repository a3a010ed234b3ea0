package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in: kotlin.collections.EmptySet. */
public final class Empty extends AbstractSet implements java.io.Serializable {
    /**
     * Unlike Kotlin's EmptySet, deserializing yields a fresh instance.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}

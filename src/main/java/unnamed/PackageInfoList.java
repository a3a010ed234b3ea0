package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list as a sequence (Kotlin's asSequence). */
public final class PackageInfoList implements Iterable {
    public final List items;

    public PackageInfoList(List items, byte kind) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}

// Stand-in for Kotlin's array-backed list view (Array.asList).
package unnamed;

import java.util.AbstractList;

/**
 * set throws here, unlike Kotlin's asList.
 */
public final class ArrayView extends AbstractList {
    public final Object[] array;

    public ArrayView(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}

// Stand-in for AndroidX collection's MutableObjectList: a growable array of objects.
package unnamed;

import java.util.Arrays;

public class ObjectList {
    public Object[] content = new Object[16];
    public int size;

    public final boolean isEmpty() {
        return size == 0;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        return content[index];
    }

    /**
     * An empty list throws IndexOutOfBoundsException here; AndroidX's ObjectList.first throws
     * NoSuchElementException.
     */
    public final Object first() {
        return get(0);
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) return i;
        }
        return -1;
    }

    public final boolean add(Object element) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2 + 1);
        content[size++] = element;
        return true;
    }

    public final void addAll(ObjectList other) {
        for (int i = 0; i < other.size; i++) add(other.content[i]);
    }

    public final Object removeAt(int index) {
        Object old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}

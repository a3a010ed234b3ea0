// Stand-in for Compose's MutableVector.asMutableList(): a List view of a vector.
package unnamed;

import java.util.AbstractList;

public final class VectorList extends AbstractList {
    public final ObjectVector vector;

    public VectorList(ObjectVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector.get(index);
    }

    @Override
    public int size() {
        return vector.size;
    }
}

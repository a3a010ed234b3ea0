/*
 * Reads a collection element by element from a Decoder into an accumulator. readCollection drives
 * the loop: it creates the accumulator with newAccumulator and asks the PrimitiveReader for
 * element indices until it gets -1. Each index goes to the subclass's readElement, and at the end
 * skipValue is called before finish converts the accumulator into the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractCollectionReader implements Reader {
    public abstract void readElement(PrimitiveReader reader, int i, Object obj);

    @Override
    public Object read(Decoder decoder) {
        return readCollection(decoder);
    }

    public Object newAccumulator() {
        return new ArrayList();
    }

    public Object toBuilder(Object obj) {
        throw null;
    }

    public int listSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    public Iterator iteratorOf(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    public int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    public Object finish(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList;
    }

    /**
     * Indices are offset by the accumulator's starting size. With the default newAccumulator that
     * size is 0, so an element reported at index 3 reaches readElement as 3. listSize casts to
     * ArrayList, so an overridden newAccumulator must return one unless listSize is overridden
     * too.
     */
    public final Object readCollection(Decoder decoder) {
        Object builder = newAccumulator();
        int count = listSize(builder);
        PrimitiveReader reader = decoder.beginReading(descriptor());
        while (true) {
            // -1 marks the end of the elements
            int elementIndex = reader.readSize(descriptor());
            if (elementIndex != -1) {
                readElement(reader, count + elementIndex, builder);
            } else {
                reader.skipValue(descriptor());
                return finish(builder);
            }
        }
    }
}

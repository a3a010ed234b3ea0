// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a buffer filled up to position.
package unnamed;

public abstract class ArrayBuilders {
    public int position;

    public abstract void ensureCapacity(int capacity);

    public abstract Object build();

    public static void ensureSpace(ArrayBuilders builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}

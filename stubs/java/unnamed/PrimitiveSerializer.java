// Stand-in for kotlinx.serialization's PrimitiveArraySerializer: reads into a builder of the array.
package unnamed;

public abstract class PrimitiveSerializer extends AbstractCollectionReader {
    public final ElementDescriptor arrayDescriptor;

    public PrimitiveSerializer(Reader element) {
        // The descriptor's kind is null here, while kotlinx.serialization's array descriptor has
        // StructureKind.LIST.
        this.arrayDescriptor = new PrimitiveDescriptor(element.descriptor() + "Array", null);
    }

    public abstract Object empty();

    public abstract void writeTo(Encoder encoder, Object array, int size);

    @Override
    public Descriptor descriptor() {
        return arrayDescriptor;
    }

    @Override
    public Object newAccumulator() {
        return toBuilder(empty());
    }

    @Override
    public int listSize(Object builder) {
        return ((ArrayBuilders) builder).position;
    }

    @Override
    public Object finish(Object builder) {
        return ((ArrayBuilders) builder).build();
    }
}

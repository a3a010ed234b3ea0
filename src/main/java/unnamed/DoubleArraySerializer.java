/*
 * Serializes double arrays through a growable DoubleArrayBuilder. toBuilder wraps an existing
 * array for appending, readElement appends each decoded value, and writeTo emits the first i
 * values with their indices. INSTANCE uses DoubleSerializer as the element serializer.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveSerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    public DoubleArraySerializer(Reader primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] values = (double[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] values = (double[]) obj;
        values.getClass();
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        builder.buffer = values;
        // Position starts at the array's length, so appended values land after the existing ones;
        // capacity 10 is then requested.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(PrimitiveReader reader, int index, Object o) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) o;
        builder.getClass();
        // The index only tells the reader which element to read. The value is appended at
        // position, so elements end up in the order they are read.
        double d = reader.readDouble(arrayDescriptor, index);
        ArrayBuilders.ensureSpace(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = d;
    }

    @Override
    public final void writeTo(Encoder encoder, Object o, int i) {
        double[] values = (double[]) o;
        encoder.getClass();
        values.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            double d = values[i2];
            encoder.writeElementIndex(arrayDescriptor, i2);
            encoder.writeDouble(d);
        }
    }
}

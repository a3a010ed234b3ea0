/*
 * Serializes doubles by encoding any Number through its doubleValue and decoding with
 * decodeDouble, under one shared DOUBLE primitive descriptor.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A non-Number value fails the cast; an Integer 3 is written as 3.0.
        encoder.encodeDouble(((Number) value).doubleValue());
    }
}

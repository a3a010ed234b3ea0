// Stand-in for kotlinx.serialization's KSerializer; it reads as a Reader through deserialize.
package unnamed;

public interface ValueSerializer extends Reader {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object read(Decoder decoder) {
        return deserialize(decoder);
    }

    @Override
    default Descriptor descriptor() {
        return getDescriptor();
    }
}

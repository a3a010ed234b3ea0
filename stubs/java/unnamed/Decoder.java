// Stand-in for kotlinx.serialization's Decoder, with beginStructure named beginReading.
package unnamed;

public interface Decoder extends ValueDecoder {
    PrimitiveReader beginReading(Descriptor descriptor);
}

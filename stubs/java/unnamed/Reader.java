// Stand-in for kotlinx.serialization's DeserializationStrategy as the collection readers use it.
package unnamed;

public interface Reader {
    Object read(Decoder decoder);

    Descriptor descriptor();
}

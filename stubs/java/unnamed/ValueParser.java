// Stand-in for kotlinx.serialization's DeserializationStrategy of a nested element.
package unnamed;

public interface ValueParser {
    Object deserialize(ValueDecoder decoder);
}

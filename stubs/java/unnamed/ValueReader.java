// Stand-in for kotlinx.serialization's Decoder of one inline element.
package unnamed;

public interface ValueReader extends ValueDecoder {
}

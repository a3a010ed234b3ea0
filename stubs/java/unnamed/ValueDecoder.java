// Stand-in for kotlinx.serialization's Decoder (the primitive reads).
package unnamed;

public interface ValueDecoder {
    double decodeDouble();
}

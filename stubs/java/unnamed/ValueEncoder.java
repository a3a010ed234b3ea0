// Stand-in for kotlinx.serialization's Encoder (the primitive writes).
package unnamed;

public interface ValueEncoder {
    void encodeDouble(double value);
}

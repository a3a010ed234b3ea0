// Stand-in for kotlinx.serialization's SerialDescriptor as the collection readers take it.
package unnamed;

public interface Descriptor {
}

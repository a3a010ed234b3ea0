// Stand-in for kotlinx.serialization's SerialDescriptor of a collection's elements.
package unnamed;

public interface ElementDescriptor extends Descriptor {
}

// Stand-in for kotlinx.serialization's SerialDescriptor as a serializer reports it.
package unnamed;

public interface TypeDescriptor extends ElementDescriptor {
}

// Stand-in for kotlinx.serialization's CompositeEncoder as the array serializers write to it.
package unnamed;

public interface Encoder {
    void writeElementIndex(ElementDescriptor descriptor, int index);

    void writeDouble(double value);
}

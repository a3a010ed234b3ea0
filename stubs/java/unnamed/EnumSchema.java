// Stand-in for kotlinx.serialization's EnumDescriptor.
package unnamed;

public final class EnumSchema extends Schema {
    public final int size;

    public EnumSchema(int size) {
        this.size = size;
    }
}

// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor: a name and a kind.
package unnamed;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final Object kind;

    public PrimitiveDescriptor(String serialName, Object kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}

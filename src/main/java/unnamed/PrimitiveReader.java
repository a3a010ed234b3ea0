/*
 * Typed reads of single values by field number from a descriptor, covering each primitive type,
 * strings and nested objects. It also offers a size query and a skip.
 */
package unnamed;

public interface PrimitiveReader {
    ValueReader readObject(ElementDescriptor input, int fieldNumber);

    /**
     * target is handed to the parser along with the reader, and the parsed value is returned.
     */
    Object readNested(Descriptor reader, int fieldNumber, ValueParser parser, Object target);

    int readSize(Descriptor reader);

    double readDouble(ElementDescriptor input, int fieldNumber);

    char readChar(ElementDescriptor input, int fieldNumber);

    long readLong(ElementDescriptor input, int fieldNumber);

    float readFloat(ElementDescriptor input, int fieldNumber);

    byte readByte(ElementDescriptor input, int fieldNumber);

    String readString(Descriptor reader, int fieldNumber);

    short readShort(ElementDescriptor input, int fieldNumber);

    void skipValue(Descriptor reader);

    boolean readBoolean(Descriptor reader, int fieldNumber);

    /**
     * Same as readNested, but it takes a default value where readNested takes a target.
     */
    Object readNestedWithDefault(Descriptor reader, int fieldNumber, ValueParser parser, Object defaultValue);

    int readInt(Descriptor reader, int fieldNumber);
}

// Stand-in for kotlinx.serialization's EnumSerializer: the enum's constants.
package unnamed;

public class EnumAdapter {
    public Enum[] values;
}

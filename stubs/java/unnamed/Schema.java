// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: element names in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Schema {
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();

    public void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }
}

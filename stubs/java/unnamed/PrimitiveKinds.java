// Joins the name to kotlinx.serialization's PrimitiveKind objects.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveKinds {
    public static final PrimitiveKind DOUBLE = PrimitiveKind.DOUBLE.INSTANCE;
}

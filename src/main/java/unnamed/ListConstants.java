package unnamed;

import java.util.List;

/** The shared empty list (EmptyValues). */
public final class ListConstants {
    public static final List EMPTY = EmptyValues.INSTANCE;

    private ListConstants() {
    }
}

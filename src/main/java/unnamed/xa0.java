package unnamed;

import java.util.List;

/** kotlin's emptyList under its minified name (EmptyValues). */
public final class xa0 {
    public static final List e = EmptyValues.INSTANCE;

    private xa0() {
    }
}

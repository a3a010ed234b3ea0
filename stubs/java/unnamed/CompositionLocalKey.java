package unnamed;

import java.util.function.Function;

/** Stand-in: Compose's CompositionLocal: a key whose default value is computed from the composer. */
public class CompositionLocalKey {
    private final Function<Composer, Object> defaultValue;

    public CompositionLocalKey(Function<Composer, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(Composer composer) {
        return defaultValue.apply(composer);
    }
}

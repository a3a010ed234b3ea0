package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in: Compose's snapshot mutable state (mutableStateOf), the one State object type. A read during
 * composition subscribes that composer; a write of a different value recomposes it (posted to the main Looper).
 */
public class StateValue implements CollectedState, MutableState {
    private volatile Object value;
    private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public StateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) readers.add(composer);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        Composer[] all;
        synchronized (readers) {
            all = readers.toArray(new Composer[0]);
        }
        for (Composer composer : all) composer.invalidate();
    }

    /** Compose's MutableFloatState setter: the same cell holding a Float. */
    public void setFloatValue(float value) {
        setValue(value);
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}

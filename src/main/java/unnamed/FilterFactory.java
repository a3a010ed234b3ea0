package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pack list's filter terms, starting from the extra terms. */
public final class FilterFactory implements Function0 {
    public final List extra;

    public FilterFactory(List extra, byte kind) {
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        return Compose.stateOf(extra == null ? new ArrayList() : new ArrayList(extra));
    }
}

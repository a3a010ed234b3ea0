package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pack list's remaining terms: the sorted ones that are not extra terms. */
public final class SuggestionsFactory implements Function0 {
    public final List sorted, extra;

    public SuggestionsFactory(List sorted, List extra, byte kind) {
        this.sorted = sorted;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        ArrayList remaining = new ArrayList(sorted == null ? new ArrayList() : sorted);
        if (extra != null) remaining.removeAll(extra);
        return Compose.stateOf(remaining);
    }
}

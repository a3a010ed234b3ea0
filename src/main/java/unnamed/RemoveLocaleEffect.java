package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The block-list editor's refresh effect: a list that was removed from the selection no longer shows as failed. */
public final class RemoveLocaleEffect implements Function2 {
    public final List selected;
    public final State failed;

    public RemoveLocaleEffect(List selected, State entries, ReadableState status, CoroutineScope scope, State pending, State failed,
            Object continuation) {
        this.selected = selected;
        this.failed = failed;
    }

    @Override
    public Object invoke(Object taskScope, Object continuation) {
        Set kept = new LinkedHashSet((Set) failed.getValue());
        kept.retainAll(selected);
        if (kept.size() != ((Set) failed.getValue()).size()) failed.setValue(kept);
        return Unit.INSTANCE;
    }
}

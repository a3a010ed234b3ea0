package unnamed;

import java.util.List;

/** The block-list editor's load effect: loads the catalog while it has no entries. */
public final class AddLocaleEffect implements Function2 {
    public final State entries, loading, failed;
    public final CoroutineScope scope;

    public AddLocaleEffect(State entries, CoroutineScope scope, State loading, State failed, Object continuation) {
        this.entries = entries;
        this.scope = scope;
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public Object invoke(Object taskScope, Object continuation) {
        if (((List) entries.getValue()).isEmpty()) ComposeHelpers.toggleEnabledFlags(scope, loading, failed);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.Set;
import kotlinx.coroutines.Dispatchers;

/** Task of addSelectedLocale: downloads one block list. */
public final class Sync implements Function2 {
    public final BlockListEntry entry;
    public final State pending, failed;

    public Sync(BlockListEntry entry, State pending, State failed, Object continuation, byte kind) {
        this.entry = entry;
        this.pending = pending;
        this.failed = failed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The download is the block-list task (InstalledAppsLoader kind 0); the id leaves the pending set, and enters
        // the failed set if the download failed.
        ScopeLaunchers.launchIn((kotlinx.coroutines.CoroutineScope) scope, Dispatchers.getIO(), (Function2) (s, c) -> {
            if (!(Boolean) new InstalledAppsLoader(entry, null, (byte) 0).invoke(s, null)) {
                failed.setValue(StringSets.plus((Set) failed.getValue(), entry.id));
            }
            pending.setValue(StringSets.minus((Set) pending.getValue(), entry.id));
            return Unit.INSTANCE;
        }, 0);
        return Unit.INSTANCE;
    }
}

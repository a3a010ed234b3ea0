// Stand-in for Compose's OwnerSnapshotObserver and its SnapshotStateObserver.
package unnamed;

public final class OwnerObserver {
    public final StateObserver stateObserver = new StateObserver();

    public static final class StateObserver {
        /** Runs block for scope; reads are not tracked here, so onChanged is never called. */
        public void observeReads(Object scope, OneArgFunction onChanged, kotlin.jvm.functions.Function0 block) {
            block.invoke();
        }
    }
}

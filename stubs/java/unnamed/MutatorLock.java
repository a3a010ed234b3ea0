// Stand-in for Compose's MutatorMutex: runs one mutation at a time, the last priority kept.
package unnamed;

public final class MutatorLock {
    public MutationPriority priority;

    public synchronized Object mutate(MutationPriority priority, MutateBlock block, ResumeHandle continuation) {
        this.priority = priority;
        return block.invoke(continuation);
    }
}

package unnamed;

import java.util.concurrent.Executor;

/** Kind 1: runs each task at once on the calling thread (the resolver's callback thread). */
public final class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}

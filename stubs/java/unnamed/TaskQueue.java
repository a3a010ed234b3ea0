// Stand-in for a serial executor (androidx's SerialExecutor): runs its tasks one after another on executor.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskQueue implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new BackgroundTask(this, task, (byte) 1));
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) executor.execute(active);
    }
}

// Stand-in for the task that runs one work item for a WorkDispatcher.
package unnamed;

public final class DispatchTask implements Runnable {
    public final WorkItem item;
    public final WorkDispatcher dispatcher;

    public DispatchTask(WorkItem item, WorkDispatcher dispatcher) {
        this.item = item;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        item.run();
    }
}

// Stand-in for a dispatcher that runs work items on its executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class WorkDispatcher {
    public final ExecutorService executor;

    public WorkDispatcher(ExecutorService executor) {
        this.executor = executor;
    }
}

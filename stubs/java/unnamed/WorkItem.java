// Stand-in for a unit of work that a WorkDispatcher runs.
package unnamed;

public interface WorkItem {
    void run();
}

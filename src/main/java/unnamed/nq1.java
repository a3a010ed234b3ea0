package unnamed;

/** kotlin.concurrent.thread under its minified name (Threads.startThread). */
public final class nq1 {
    private nq1() {
    }

    public static Thread t(String name, Runnable task) {
        return Threads.startThread(name, task);
    }
}

package unnamed;

/** kotlin.concurrent.thread: starts a daemon thread with a name. */
public final class Threads {
    private Threads() {
    }

    public static Thread startThread(String name, Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}

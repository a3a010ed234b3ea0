package unnamed;

/** Stand-in: a Runnable that disposes its observer. */
public final class DispatchRunnable implements Runnable {
    public final Disposable observer;
    public DispatchRunnable(Disposable observer, byte kind) { this.observer = observer; }
    @Override
    public void run() { observer.dispose(); }
}

// Stand-in for a slot that holds one listener until it is closed.
package unnamed;

public final class ListenerSlot {
    public volatile boolean closed;
    public volatile Listener listener;
}

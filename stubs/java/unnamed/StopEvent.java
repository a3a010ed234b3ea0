// Stand-in for Compose's DragEvent.DragStopped: the velocity a drag ended with.
package unnamed;

public final class StopEvent {
    public final long velocity;

    public StopEvent(long velocity) {
        this.velocity = velocity;
    }
}

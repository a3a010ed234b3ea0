// Stand-in for Compose's NoOpOnDragStarted/NoOpOnDragStopped defaults of a draggable.
package unnamed;

public final class NoOpCallbacks {
    public static final Callback3 ON_ENTER = (scope, offset, continuation) -> Unit.INSTANCE;
    public static final Callback3 ON_EXIT = (scope, velocity, continuation) -> Unit.INSTANCE;
}

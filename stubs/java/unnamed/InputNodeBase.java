// Stand-in for Compose's DragGestureNode: a modifier node that runs drags, with its start and stop
// callbacks launched on the node's coroutine scope.
package unnamed;

public abstract class InputNodeBase extends ModifierNode {
    public final Callback1 canDrag;
    public final EventChannel interactions;
    public InputTarget target;
    public boolean isAttached;
    private kotlinx.coroutines.CoroutineScope scope;

    public InputNodeBase(Callback1 canDrag, boolean enabled, EventChannel interactions, InputTarget target) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactions = interactions;
        this.target = target;
    }

    /** The node's scope, on the main thread; made when first asked for. */
    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = new AppScope(MainDispatchers.main.plus(Jobs.newJob()));
        }
        return scope;
    }

    /** Runs a drag: block gets the drag scope. */
    public abstract Object runInput(InputBlock block, ResumeHandle continuation);

    public abstract void onEnter(long startPosition);

    public abstract void onExit(StopEvent event);

    public abstract boolean isEnabled();
}

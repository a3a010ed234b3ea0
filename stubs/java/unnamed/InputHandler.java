// Stand-in for Compose's DraggableState: the mutex its drags run under, and itself as the drag scope.
package unnamed;

public class InputHandler {
    public Object mutator = new MutatorLock();
}

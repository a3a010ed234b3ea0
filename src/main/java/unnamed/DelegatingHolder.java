/*
 * Holds a disposer wrapped by Handles.wrap once, at construction, exposed as delegate.
 */
package unnamed;

public final class DelegatingHolder extends ContextElement implements HandleOwner {

    public DelegatingHolder(Disposer disposableHandle) {
        delegate = Handles.wrap(disposableHandle);
    }

    public final WrappedHandle delegate;

}

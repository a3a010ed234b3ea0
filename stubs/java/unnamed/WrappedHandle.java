// Stand-in for kotlinx.coroutines' wrapper of a DisposableHandle.
package unnamed;

public final class WrappedHandle implements Disposer {
    public final kotlinx.coroutines.DisposableHandle handle;

    public WrappedHandle(kotlinx.coroutines.DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void dispose() {
        handle.dispose();
    }
}

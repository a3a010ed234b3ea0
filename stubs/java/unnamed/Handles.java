// Stand-in for kotlinx.coroutines' handle wrapping.
package unnamed;

public final class Handles {
    public static WrappedHandle wrap(Disposer handle) {
        return new WrappedHandle(handle);
    }
}

// Joins the name to kotlinx.coroutines.DisposableHandle.
package unnamed;

public interface Disposer extends kotlinx.coroutines.DisposableHandle {
}

// Joins the name to kotlin.coroutines.CoroutineContext.
package unnamed;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}

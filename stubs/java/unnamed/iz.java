// Joins the name to kotlin.coroutines.Continuation.
package unnamed;

public interface iz extends kotlin.coroutines.Continuation {
}

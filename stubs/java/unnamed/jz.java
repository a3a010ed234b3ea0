// Joins the name to kotlin.coroutines.Continuation.
package unnamed;

public interface jz extends kotlin.coroutines.Continuation {
}

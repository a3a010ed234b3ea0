// Joins the name to kotlinx.coroutines' CoroutineScope(context).
package unnamed;

public final class ScopeFactory {
    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}

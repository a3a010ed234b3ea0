/*
 * Wraps kotlinx's main dispatcher as a singleton: whether to dispatch, and the dispatch itself,
 * are forwarded to Dispatchers.getMain() on every call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's main-thread dispatcher, and its immediate form. */
public final class MainDispatchers extends CoroutineDispatcher {
    public static final MainDispatchers main = new MainDispatchers();
    /**
     * Unlike the two overrides, this is resolved once, when the single instance is built during
     * class initialization.
     */
    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();

    private MainDispatchers() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }
}

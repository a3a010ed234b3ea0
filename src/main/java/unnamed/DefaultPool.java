/*
 * A dispatcher that forwards each block, with its context, to kotlinx's Dispatchers.Default, so
 * the work runs on that shared pool.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's default dispatcher. */
public final class DefaultPool extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}

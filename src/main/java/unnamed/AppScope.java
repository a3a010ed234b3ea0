package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A scope of the app's own, on a job and dispatcher it is given. */
public final class AppScope extends TaskScope {
    public AppScope(CoroutineContext context) {
        super(context);
    }
}

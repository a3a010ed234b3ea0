package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlin's closeFinally and kotlinx's scope building and cancelling. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a failure to close is added to cause, which the caller rethrows. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    public static void closeWithCause(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    public static AppScope scopeOf(CoroutineContext context) {
        return new AppScope(context);
    }

    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}

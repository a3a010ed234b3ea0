package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScopeLaunchers {
    private ScopeLaunchers() {
    }

    /**
     * kotlinx's launch of a two-argument task. The mask tells which arguments the caller left to
     * their defaults: bit 1 the context, bit 2 the start.
     */
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, Object task, int mask) {
        final Function2 body = (Function2) task;
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block =
                (s, continuation) -> body.invoke(new TaskScope(s.getCoroutineContext()), null);
        return BuildersKt.launch(scope,
                context == null || (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}

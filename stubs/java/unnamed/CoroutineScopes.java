package unnamed;

/** Stand-in: kotlinx's launch (see ScopeLaunchers.launchIn). */
public final class CoroutineScopes {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object task, int mask) {
        return ScopeLaunchers.launchIn(scope, context, task, mask);
    }
}

/*
 * Helpers over kotlinx coroutines. combine merges two contexts with plus, where elements of second
 * replace same-keyed ones of first, and launch hands its task to ScopeLaunchers.launchIn.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object task, int mask) {
        return ScopeLaunchers.launchIn(scope, context, task, mask);
    }
}

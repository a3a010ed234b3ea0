// Stand-in for Compose's ScrollableState: a canScrollForward, b isScrollInProgress, c canScrollBackward,
// d scroll(priority, block), e dispatchRawDelta.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface fw1 {
    boolean a();

    boolean b();

    boolean c();

    Object d(ta1 priority, Function2 block, kotlin.coroutines.Continuation continuation);

    float e(float delta);
}

// Stand-in for Compose's ScrollableState.
package unnamed;

import kotlin.jvm.functions.Function2;


public interface ScrollableState {
    boolean getCanScrollForward();

    boolean isScrollInProgress();

    boolean getCanScrollBackward();

    Object scroll(MutationPriority priority, Function2 block, kotlin.coroutines.Continuation continuation);

    float dispatchRawDelta(float delta);
}

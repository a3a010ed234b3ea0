// Stand-in for Compose's ScrollableState: a canScrollForward, b isScrollInProgress, c canScrollBackward,
// d scroll(priority, block), e dispatchRawDelta.
package unnamed;

public interface fw1 {
    boolean a();

    boolean b();

    boolean c();

    Object d(ta1 priority, gi0 block, kotlin.coroutines.Continuation continuation);

    float e(float delta);
}

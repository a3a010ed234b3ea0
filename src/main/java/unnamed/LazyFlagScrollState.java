package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Forwards to another {@link ScrollableState}; the flags returned by {@link #getCanScrollForward()} and
 * {@link #getCanScrollBackward()} are computed lazily from a {@link LazyListState}.
 */
public final class LazyFlagScrollState implements ScrollableState {
    public final ScrollableState delegate;

    public final Lazy lazySecondary;

    public final Lazy lazyPrimary;

    public LazyFlagScrollState(ScrollableState delegate, LazyListState scroll) {
        this.delegate = delegate;
        // Kind 0 backs getCanScrollBackward() and kind 1 backs getCanScrollForward(). Both read the same scroll and compute only on
        // first access.
        lazyPrimary = LazyKt.lazy(new ScrollCheck(scroll, (byte) 0));
        lazySecondary = LazyKt.lazy(new ScrollCheck(scroll, (byte) 1));
    }

    @Override
    public final boolean getCanScrollForward() {
        return (Boolean) lazySecondary.getValue();
    }

    /**
     * isScrollInProgress(), scroll() and dispatchRawDelta() forward unchanged, so only the two flags differ from the delegate.
     */
    @Override
    public final boolean isScrollInProgress() {
        return delegate.isScrollInProgress();
    }

    @Override
    public final boolean getCanScrollBackward() {
        return (Boolean) lazyPrimary.getValue();
    }

    @Override
    public final Object scroll(MutationPriority scroll, Function2 scroller, Continuation completion) {
        return delegate.scroll(scroll, scroller, completion);
    }

    @Override
    public final float dispatchRawDelta(float pixelAmount) {
        return delegate.dispatchRawDelta(pixelAmount);
    }
}

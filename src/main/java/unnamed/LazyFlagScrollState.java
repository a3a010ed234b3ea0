package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Forwards to another {@link fw1}; the flags returned by {@link #a()} and
 * {@link #c()} are computed lazily from a {@link tb2}.
 */
public final class LazyFlagScrollState implements fw1 {
    public final fw1 delegate;

    public final Lazy lazySecondary;

    public final Lazy lazyPrimary;

    public LazyFlagScrollState(fw1 delegate, tb2 scroll) {
        this.delegate = delegate;
        // Kind 0 backs c() and kind 1 backs a(). Both read the same scroll and compute only on
        // first access.
        lazyPrimary = LazyKt.lazy(new qb2(scroll, (byte) 0));
        lazySecondary = LazyKt.lazy(new qb2(scroll, (byte) 1));
    }

    @Override
    public final boolean a() {
        return (Boolean) lazySecondary.getValue();
    }

    /**
     * b(), d() and e() forward unchanged, so only the two flags differ from the delegate.
     */
    @Override
    public final boolean b() {
        return delegate.b();
    }

    @Override
    public final boolean c() {
        return (Boolean) lazyPrimary.getValue();
    }

    @Override
    public final Object d(ta1 scroll, Function2 scroller, Continuation completion) {
        return delegate.d(scroll, scroller, completion);
    }

    @Override
    public final float e(float pixelAmount) {
        return delegate.e(pixelAmount);
    }
}

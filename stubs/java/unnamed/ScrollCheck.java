// Stand-in for the lambdas that read a LazyListState: kind 0 can scroll backward, kind 1 forward.
package unnamed;

public final class ScrollCheck implements kotlin.jvm.functions.Function0 {
    public final LazyListState scroll;
    public final byte kind;

    public ScrollCheck(LazyListState scroll, byte kind) {
        this.scroll = scroll;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? scroll.canScrollBackward() : scroll.canScrollForward();
    }
}

// Stand-in for the lambdas that read a tb2: kind 0 can scroll backward, kind 1 forward.
package unnamed;

public final class qb2 implements kotlin.jvm.functions.Function0 {
    public final tb2 scroll;
    public final byte kind;

    public qb2(tb2 scroll, byte kind) {
        this.scroll = scroll;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? scroll.canScrollBackward() : scroll.canScrollForward();
    }
}

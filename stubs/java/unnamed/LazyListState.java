// Stand-in for Compose's lazy list state, as far as which way it can still scroll.
package unnamed;

public interface LazyListState {
    boolean canScrollBackward();

    boolean canScrollForward();
}

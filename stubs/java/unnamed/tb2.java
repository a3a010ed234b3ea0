// Stand-in for Compose's lazy list state, as far as which way it can still scroll.
package unnamed;

public interface tb2 {
    boolean canScrollBackward();

    boolean canScrollForward();
}

// Stand-in for Compose's Transition.Segment.
package unnamed;

public class TransitionSegment {
    public final Object initial, target;

    public TransitionSegment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    /**
     * This compares by identity, while Compose's Segment compares with equals.
     */
    public boolean isTransitioningTo(Object from, Object to) {
        return from == initial && to == target;
    }
}

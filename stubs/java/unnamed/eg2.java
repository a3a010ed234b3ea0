// Stand-in for Compose's Transition.Segment: a is isTransitioningTo(initial, target).
package unnamed;

public class eg2 {
    public final Object initial, target;

    public eg2(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public boolean a(Object from, Object to) {
        return from == initial && to == target;
    }
}

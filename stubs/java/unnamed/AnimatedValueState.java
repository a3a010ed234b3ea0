// Stand-in for Compose's AnimationState: its value and velocity state cells.
package unnamed;

public final class AnimatedValueState {
    public final StateValue valueState = new StateValue(0f);
    public final StateValue velocityState = new StateValue(0f);
}

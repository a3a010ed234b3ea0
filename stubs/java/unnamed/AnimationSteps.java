// Stand-in for Compose's animation step function; with no animation to run it completes at once.
package unnamed;

public final class AnimationSteps {
    public static Object step(StepState state, StepValue value, StepScope scope, ContinuationBase continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

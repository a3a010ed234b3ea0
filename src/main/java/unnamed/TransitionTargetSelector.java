package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the enter or exit animation spec for a state change, falling back
 * to {@code DefaultSpringSpec.INSTANCE}.
 */
public final class TransitionTargetSelector extends Lambda implements Function1 {
    public final EnterTransition enterSpec;
    public final byte $kind;
    public final ExitTransition exitSpec;

    /**
     * super(1) makes this a one-argument function.
     */
    public TransitionTargetSelector(EnterTransition enterSpec, ExitTransition exitSpec, byte b) {
        super(1);
        $kind = b;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }

    /**
     * Kind 0 returns the slide spec; any other kind returns the scale spec. The enter spec is used
     * only for PreEnter to Visible and the exit spec only for Visible to PostExit. Any other
     * transition, a missing entry or a null spec yields DefaultSpringSpec.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        AnimationSpec slideSpec;
        switch ($kind) {
            case 0:
                TransitionSegment transition = (TransitionSegment) obj;
                if (transition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    Slide enterSlide = enterSpec.data.slide;
                    slideSpec = (enterSlide == null || enterSlide.animationSpec == null) ? DefaultSpringSpec.INSTANCE : enterSlide.animationSpec;
                } else if (transition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                    Slide exitSlide = exitSpec.data.slide;
                    slideSpec = (exitSlide == null || exitSlide.animationSpec == null) ? DefaultSpringSpec.INSTANCE : exitSlide.animationSpec;
                } else {
                    slideSpec = DefaultSpringSpec.INSTANCE;
                }
                return slideSpec;
            default:
                TransitionSegment scaleTransition = (TransitionSegment) obj;
                if (scaleTransition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    Scale enterScale = enterSpec.data.scale;
                    slideSpec = (enterScale == null || enterScale.animationSpec == null) ? DefaultSpringSpec.INSTANCE : enterScale.animationSpec;
                } else if (scaleTransition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                    Scale exitScale = exitSpec.data.scale;
                    slideSpec = (exitScale == null || exitScale.animationSpec == null) ? DefaultSpringSpec.INSTANCE : exitScale.animationSpec;
                } else {
                    slideSpec = DefaultSpringSpec.INSTANCE;
                }
                return slideSpec;
        }
    }
}

package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Picks the enter or exit animation spec for a state change, falling back
 * to {@code yb0.b}.
 */
public final class TransitionTargetSelector extends Lambda implements Function1 {
    public final dc0 enterSpec;
    public final byte $kind;
    public final tc0 exitSpec;

    /**
     * super(1) makes this a one-argument function.
     */
    public TransitionTargetSelector(dc0 enterSpec, tc0 exitSpec, byte b) {
        super(1);
        $kind = b;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }

    /**
     * Kind 0 returns the slide spec; any other kind returns the scale spec. The enter spec is used
     * only for PreEnter to Visible and the exit spec only for Visible to PostExit. Any other
     * transition, a missing entry or a null spec yields yb0.b.
     */
    @Override
    public final Object invoke(Object obj) {
        id0 slideSpec;
        switch ($kind) {
            case 0:
                eg2 transition = (eg2) obj;
                if (transition.a(nb0.PreEnter, nb0.Visible)) {
                    wc0 enterSlide = enterSpec.a.a;
                    slideSpec = (enterSlide == null || enterSlide.b == null) ? yb0.b : enterSlide.b;
                } else if (transition.a(nb0.Visible, nb0.PostExit)) {
                    wc0 exitSlide = exitSpec.a.a;
                    slideSpec = (exitSlide == null || exitSlide.b == null) ? yb0.b : exitSlide.b;
                } else {
                    slideSpec = yb0.b;
                }
                return slideSpec;
            default:
                eg2 scaleTransition = (eg2) obj;
                if (scaleTransition.a(nb0.PreEnter, nb0.Visible)) {
                    bv1 enterScale = enterSpec.a.c;
                    slideSpec = (enterScale == null || enterScale.c == null) ? yb0.b : enterScale.c;
                } else if (scaleTransition.a(nb0.Visible, nb0.PostExit)) {
                    bv1 exitScale = exitSpec.a.c;
                    slideSpec = (exitScale == null || exitScale.c == null) ? yb0.b : exitScale.c;
                } else {
                    slideSpec = yb0.b;
                }
                return slideSpec;
        }
    }
}

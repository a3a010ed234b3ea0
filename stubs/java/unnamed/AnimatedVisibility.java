// Stand-in for Compose's AnimatedVisibility: no animation; the content shows while visible holds
// for the transition's current state.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibility {
    public static void animatedVisibility(Transition transition, Function1 visible, UiModifier modifier, EnterTransition enter, ExitTransition exit, Function2 label, ComposableLambda content, ComposerImpl composer, int changed) {
        if (Boolean.TRUE.equals(visible.invoke(transition.currentState))) {
            content.invoke(null, composer, 0);
        }
    }
}

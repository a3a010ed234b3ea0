// Stand-in for Compose's AnimatedVisibility: no animation; the content shows while visible holds
// for the transition's current state.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class kp2 {
    public static void a(hg2 transition, Function1 visible, z71 modifier, dc0 enter, tc0 exit, Function2 label, ComposableLambda content, zi0 composer, int changed) {
        if (Boolean.TRUE.equals(visible.invoke(transition.a))) {
            content.invoke(null, composer, 0);
        }
    }
}

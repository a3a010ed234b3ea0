// Stand-in for Compose's AnimatedVisibility: no animation; the content shows while visible holds
// for the transition's current state.
package unnamed;

public final class kp2 {
    public static void a(hg2 transition, ci0 visible, z71 modifier, dc0 enter, tc0 exit, gi0 label, kv content, zi0 composer, int changed) {
        if (Boolean.TRUE.equals(visible.i(transition.a))) {
            content.invoke(null, composer, 0);
        }
    }
}

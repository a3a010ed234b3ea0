/*
 * A two-argument composable lambda that calls animatedVisibility with the transition, visibility
 * test, modifier, enter and exit transitions, label and content it captured. Each call gets the
 * composer as its first argument, ignores the passed int, and hands on the captured changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda implements Function2 {
    public final UiModifier modifier;
    public final EnterTransition enter;
    public final int changed;
    public final ComposableLambda content;
    public final ExitTransition exit;
    public final Function1 visible;
    public final Function2 label;
    public final Transition transition;

    public ComposeLambda(Transition transition, Function1 visible, UiModifier modifier, EnterTransition enter,
            ExitTransition exit, Function2 label, ComposableLambda content, int changed) {
        super(2);
        this.transition = transition;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set in the captured flags before updateChangedFlags, and the result
        // goes to animatedVisibility.
        int flags = Preconditions.updateChangedFlags(changed | 1);
        AnimatedVisibility.animatedVisibility(transition, visible, modifier, enter, exit, label, content, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * A composable lambda that draws EnabledIndicator for a fixed enabled flag, or skips its group
 * when the composer allows it.
 */
package unnamed;

public final class ConditionalContent implements ContentLambda {
    public final boolean enabled;

    public ConditionalContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2; for
        // example, changed = 2 gives (0, false), which lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EnabledIndicator.INSTANCE.Indicator(this.enabled, null, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

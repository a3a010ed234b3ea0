/*
 * Supplies two composable content lambdas over a shared ScreenState, chosen by kind. Kind 0 draws
 * state.icon with ContentFrame, and any other kind resolves state.label to a string and draws it
 * with LabelText.
 */
package unnamed;

import io.github.zenterio.dpimech.ui.MainActivity;

public final class HomeScreenContent implements ComposeFunction {
    public final byte kind;
    public final ScreenState state;

    public HomeScreenContent(ScreenState screenState, byte b) {
        this.kind = b;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                int stability = MainActivity.STABILITY;
                // The body runs when the low flag pair is not 2, that is, unless the caller marked
                // the call unchanged; otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentFrame.render(this.state.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
                int changed = (Integer) obj2;
                int stability = MainActivity.STABILITY;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelText.render(Preconditions.resolveString(this.state.label, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;


/** SettingsScreen's clear (kind 14) and refresh (kind 13) buttons: run the action their state holds. */
public final class HeldAction implements Function0 {
    public final State action;

    public HeldAction(State action, byte kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        Object handler = action.getValue();
        if (handler != null) ((kotlin.jvm.functions.Function0) handler).invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The pack list's one-time effect: runs its action once when the list is shown. */
public final class LanguageListEffect implements Function2 {
    public final kotlin.jvm.functions.Function0 action;

    public LanguageListEffect(Function0 action, Object continuation, byte kind) {
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        action.invoke();
        return Unit.INSTANCE;
    }
}

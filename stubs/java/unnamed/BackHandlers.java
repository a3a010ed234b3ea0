package unnamed;

/**
 * Stands in for AndroidX Activity's BackHandler composable: while enabled, back in the hosting
 * BaseActivity runs onBack instead of its own handling. As with OnBackPressedDispatcher, the handler
 * that entered the composition last among the enabled ones wins; leaving the composition removes it.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    static final class Registration implements Composer.Forgettable {
        final BaseActivity activity;
        kotlin.jvm.functions.Function0 onBack;

        Registration(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void forget() {
            activity.backCallbacks.remove(this);
        }
    }

    public static void handle(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        BaseActivity activity = (BaseActivity) composer.context;
        Object slot = composer.rememberedValue();
        if (slot == EmptyToken.EMPTY) {
            slot = new Registration(activity);
            activity.backCallbacks.add((Registration) slot);
            composer.updateRememberedValue(slot);
        }
        ((Registration) slot).onBack = enabled ? onBack : null;
    }
}

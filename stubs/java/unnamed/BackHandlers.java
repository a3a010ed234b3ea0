package unnamed;

/**
 * Stands in for AndroidX Activity's BackHandler composable: while enabled, back in the hosting
 * BaseActivity runs onBack instead of its own handling; leaving the composition removes it.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    static final class Registration implements Composer.Forgettable {
        final BaseActivity activity;

        Registration(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void forget() {
            activity.backCallback = null;
        }
    }

    public static void handle(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        BaseActivity activity = (BaseActivity) composer.context;
        if (composer.rememberedValue() == EmptyToken.EMPTY) composer.updateRememberedValue(new Registration(activity));
        activity.backCallback = enabled ? onBack : null;
    }
}

package unnamed;

/** Stand-in: kotlin's Function3, e.g. a composable lambda with a scope: (scope, composer, changed). */
public interface ScreenContent extends kotlin.jvm.functions.Function3 {
    @Override
    Object invoke(Object first, Object second, Object third);
}

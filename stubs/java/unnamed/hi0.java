package unnamed;

/** Stand-in: kotlin's Function3 under its minified name; its method is f. */
public interface hi0 extends ScreenContent {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}

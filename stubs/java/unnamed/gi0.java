package unnamed;

/** Stand-in: kotlin's Function2 under its minified name; its method is g. */
public interface gi0 extends Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}

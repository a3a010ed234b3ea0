package unnamed;

/** Stand-in: kotlin's Function1 under its minified name; its method is i. */
public interface ci0 extends Function1 {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}

package unnamed;

/** The app's log under its minified name: fb0.a.a(line) appends to Log2. */
public final class fb0 {
    public static final fb0 a = new fb0();

    private fb0() {
    }

    public final void a(String line) {
        Log2.INSTANCE.info(line);
    }
}

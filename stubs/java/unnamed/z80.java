package unnamed;

/** Stand-in: Compose's CompositionLocal type under its minified name. */
public final class z80 extends CompositionLocalKey {
    public z80(java.util.function.Function<Composer, Object> defaultValue) {
        super(defaultValue);
    }
}

package unnamed;

/** Stand-in: Material3's LocalTypography under its minified name. */
public final class th2 {
    public static final z80 a = new z80(c -> new rh2());
}

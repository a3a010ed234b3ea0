package unnamed;

/** Stand-in: Material3's ripple(). */
public final class Indications {
    /**
     * Ignores radius, which Material3's ripple draws with.
     */
    public static IndicationSpec create(int flags, float radius) { return new IndicationSpec(); }
}

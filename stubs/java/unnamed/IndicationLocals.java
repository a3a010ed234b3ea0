package unnamed;

/** Stand-in: Compose's LocalIndication. */
public final class IndicationLocals {
    /**
     * Kind 0 hits LocalDefaultFactory's default case, so this default is null.
     */
    public static final TextStyleHolder LocalIndication = new TextStyleHolder(new LocalDefaultFactory((byte) 0), (byte) 0);
}

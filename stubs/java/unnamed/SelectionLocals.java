package unnamed;

/** Stand-in: Compose's LocalTextSelectionColors. */
public final class SelectionLocals {
    public static final TextStyleHolder LocalSelectionColors = new TextStyleHolder(new LocalDefaultFactory((byte) 0), (byte) 0);
}

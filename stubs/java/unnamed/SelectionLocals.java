package unnamed;

/** Stand-in: Compose's LocalTextSelectionColors (default: ColorDefaults.DEFAULT). */
public final class SelectionLocals {
    public static final TextStyleHolder LocalSelectionColors = new TextStyleHolder(new LocalDefaultFactory((byte) 34), (byte) 0);
}

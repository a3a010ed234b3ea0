package unnamed;

/** Stand-in: Compose's TextSelectionColors. */
public final class SelectionColors {
    public final long handle, background;
    public SelectionColors(long handle, long background) { this.handle = handle; this.background = background; }
}

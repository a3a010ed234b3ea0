package unnamed;

/** Stand-in: Compose's TextSelectionColors under the name the theme makes it with (see ColorSpec). */
public final class SelectionColors extends ColorSpec {
    public SelectionColors(long handle, long background) { super(handle, background); }
}

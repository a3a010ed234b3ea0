package unnamed;

/** Stand-in: the composer's EMPTY slot sentinel. */
public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.VALUE;
}

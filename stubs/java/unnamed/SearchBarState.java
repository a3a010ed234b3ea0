package unnamed;

/** Stand-in: Material3's SheetState (the sheet is always shown). */
public final class SearchBarState {
}

package unnamed;

/** Stand-in: Material3's ModalBottomSheet: a column shown in place (dismissed through its caller's state). */
public final class BottomSheets {
    public static SearchBarState rememberState(Composer composer, int changed, int defaults) {
        return (SearchBarState) composer.remember(false, SearchBarState::new);
    }

    public static void modalSheet(Object onDismissRequest, Object modifier, SearchBarState state, float maxWidth, boolean gestures,
            Object shape, long containerColor, long contentColor, long elevation, Object scrim, Object dragHandle, Object insets,
            Object content, Composer composer, int changed) {
        composer.startView(-1011, Views::column);
        Composer.invoke(content, null, composer, 0);
        composer.endNode();
    }
}

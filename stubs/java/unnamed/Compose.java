package unnamed;

import android.widget.LinearLayout;

/** Stand-in: Compose's mutableStateOf and Material3's Scaffold (a column: top bar, then content). */
public final class Compose {
    public static StateValue stateOf(Object value) {
        return new StateValue(value);
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition,
            long containerColor, long contentColor, Object insets, Object content, Composer composer, int changed, int defaults) {
        // the scaffold fills its window, so that the bottom bar stays at the bottom
        LinearLayout column = composer.startView(-1001, Views::column);
        column.getLayoutParams().height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        if (topBar != null) Composer.invoke(topBar, composer, 0);
        Composer.invoke(content, null, composer, 0);
        if (bottomBar != null) Composer.invoke(bottomBar, composer, 0);
        composer.endNode();
    }
}

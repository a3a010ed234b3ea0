package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The app's theme around its content: light or dark as themeSetting says (0 follows the system). */
public final class AppTheme {
    private AppTheme() {
    }

    public static void render(int themeSetting, ComposableLambda content, Composer composer, int changed) {
        boolean dark = themeSetting == 2 || themeSetting == 0 && (composer.context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        LinearLayout root = composer.startView(-2000, Views::column);
        root.setBackgroundColor(dark ? 0xFF1C1B1F : 0xFFFFFBFE);
        root.setTag(dark ? "dark" : "light");
        // Material3's MaterialTheme: the light or dark colors reach the content as LocalColorScheme.
        DetailPanels.DrawDetailPanel(ColorPalette.of(dark), new PanelSpec(), new ShapeSet(), new TypographySet(), content,
                (Composer2) composer, 0);
        composer.endNode();
        tint(root, dark ? 0xFFE6E1E5 : 0xFF1C1B1F);
    }

    private static void tint(View view, int color) {
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A surface (a layout with its own color) gives its content its own colors.
                if (!(child instanceof ViewGroup && child.getBackground() instanceof android.graphics.drawable.ColorDrawable)) tint(child, color);
            }
        }
    }
}

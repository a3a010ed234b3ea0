package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
        tint(root, dark ? 0xFFE6E1E5 : 0xFF1C1B1F, dark);
    }

    /** A button's background and word by its state: disabled, selected, else enabled (Material3's tonal button). */
    private static final int[][] BUTTON_STATES = {{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}};

    private static final int[][] CHECK_STATES = {{android.R.attr.state_checked}, {}};

    private static void tint(View view, int color, boolean dark) {
        if (view instanceof Button && !(view instanceof CompoundButton)) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(20);
            background.setColor(new ColorStateList(BUTTON_STATES, dark ? new int[] {0x1FE6E1E5, 0xFFD0BCFF, 0xFF4A4458}
                    : new int[] {0x1F1C1B1F, 0xFF6750A4, 0xFFE8DEF8}));
            view.setBackground(background);
            ((Button) view).setTextColor(new ColorStateList(BUTTON_STATES, dark ? new int[] {0x61E6E1E5, 0xFF381E72, 0xFFE8DEF8}
                    : new int[] {0x611C1B1F, 0xFFFFFFFF, 0xFF1D192B}));
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            // a check box in Material3's primary when checked, else onSurfaceVariant
            if (view instanceof CheckBox) ((CheckBox) view).setButtonTintList(new ColorStateList(CHECK_STATES, dark
                    ? new int[] {0xFFD0BCFF, 0xFFCAC4D0} : new int[] {0xFF6750A4, 0xFF49454F}));
            // a field's hint in Material3's onSurfaceVariant
            ((TextView) view).setHintTextColor(dark ? 0xFFCAC4D0 : 0xFF49454F);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A surface (a layout with its own color) gives its content its own colors.
                if (!(child instanceof ViewGroup && child.getBackground() instanceof android.graphics.drawable.ColorDrawable)) tint(child, color, dark);
            }
        }
    }
}

package unnamed;

import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

/** Stand-in: Material3's Text: a TextView (inside a Button it is the Button's text; inside a text field its hint). */
public final class Texts {
    /**
     * Only the text, the style's font size and the modifier are applied. Color, fontSize, weight,
     * maxLines and the other arguments are ignored, unlike Material3's Text.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        Object parent = composer.parentView();
        if (parent instanceof EditText) {
            ((EditText) parent).setHint(text);
            return;
        }
        if (parent instanceof TextView) {
            ((TextView) parent).setText(text);
            return;
        }
        TextView view = composer.leaf(-1002, TextView::new);
        view.setText(text);
        if (style instanceof TextStyle) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((TextStyle) style).fontSize);
        if (modifier instanceof Modifier) ((Modifier) modifier).applyTo(view);
    }

    /** A plain Text. */
    public static void text(String text, Composer composer) {
        text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}

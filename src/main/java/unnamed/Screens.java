package unnamed;

import android.widget.ScrollView;

import java.util.List;

/** The main screen's log dialog. */
public final class Screens {
    private Screens() {
    }

    /** The log's lines (scrolling), with clear, copy and close. */
    public static void logDialog(List entries, Lambda0 onClear, Lambda0 onCopy, Lambda0 onDismiss, Composer composer, int changed) {
        UiKit.panel(false, composer);
        UiKit.line("Log", true, composer);
        UiKit.panel(true, composer);
        UiKit.button("Clear", onClear, composer);
        UiKit.button("Copy", onCopy, composer);
        UiKit.button("Close", onDismiss, composer);
        composer.endNode();
        if (entries.isEmpty()) UiKit.line("The log is empty", false, composer);
        composer.startView(-2005, ScrollView::new);
        composer.startView(-2006, Views::column);
        for (Object entry : entries) UiKit.line((String) entry, false, composer);
        composer.endNode();
        composer.endNode();
        composer.endNode();
    }

    /** Compose's materializeModifier: the stand-in's modifiers need no materializing. */
    public static ModifierChain materializeModifier(Composer composer, Modifier modifier) {
        return (ModifierChain) modifier;
    }

    /** Material3's ProvideContentColorTextStyle: the texts content emits take the color (unless 0, unspecified) and size. */
    public static void provideColorAndStyle(long color, TextStyleValue style, Object content, Composer composer, int changed) {
        android.view.View parent = composer.parentView();
        int from = composer.nextChildIndex();
        Composer.invoke(content, composer, 0);
        if (color != 0L) tint(parent, from, ColorOps.toArgb(color), style.fontSize);
    }

    /** Sets the color (and size, when above 0) of the TextViews in view, from its child at index from on. */
    public static void tint(android.view.View view, int from, int color, float size) {
        if (view instanceof android.widget.TextView && !(view instanceof android.widget.EditText)) {
            ((android.widget.TextView) view).setTextColor(color);
            if (size > 0f) ((android.widget.TextView) view).setTextSize(size);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = from; i < group.getChildCount(); i++) tint(group.getChildAt(i), 0, color, size);
        }
    }
}

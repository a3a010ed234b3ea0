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
}

/*
 * Renders one of two composable bodies, picked by kind, which the constructor used fixes: the
 * item-row constructor sets kind 0 and the language constructor sets kind 1. Fields a kind does
 * not use stay null. flag means selected for kind 0 and enabled for kind 1. invoke branches on
 * kind and returns early for the row, so the language code only runs once entries and open are
 * set.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Two bodies. An item row (kind 0): a check box for selected and the title; a tap calls onClick. The
 * chosen languages (kind 1): their names and, while enabled, a button that opens the language picker.
 */
public final class RowBody implements Function2 {
    public final byte kind;
    public final String title;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final State open;
    public final List entries;
    public final String language;

    public RowBody(RowStyle style, ItemRowModel row, Function0 onClick, boolean selected, String title) {
        this.kind = 0;
        this.title = title;
        this.flag = selected;
        this.onClick = onClick;
        this.open = null;
        this.entries = null;
        this.language = null;
    }

    public RowBody(boolean enabled, State open, ArrayList entries, String language, Resources resources) {
        this.kind = 1;
        this.title = null;
        this.flag = enabled;
        this.onClick = null;
        this.open = open;
        this.entries = entries;
        this.language = language;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            // The title fills the headline slot, onClick is attached through the ModifierNode, and
            // EntryLeading built from flag fills the leading slot.
            Components.listItem(new ComposableLambda(1, true, (Function2) (cc, ch) -> {
                Texts.text(title, (Composer) cc);
                return Unit.INSTANCE;
            }), new ModifierNode(true, null, null, false, null, onClick), null,
                    new ComposableLambda(2, true, new EntryLeading((byte) 0, flag)), null, null, c, 0, 0);
            return Unit.INSTANCE;
        }
        // Each entry is cast to LocaleEntry and named in language; with an empty entries list only
        // the button appears.
        for (Object item : entries) Texts.text(((LocaleEntry) item).displayName(language), c);
        // The tap only sets open to true. flag decides whether the button is enabled, and its
        // label is read through the composer's context each time it composes.
        ComposeEffects.textButton(() -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, flag, null, null, null, (ScreenContent) (s, cc, ch) -> {
            Texts.text(((Composer) cc).context.getString(io.github.zenterio.dpimech.R.string.blocklist_add_language), (Composer) cc);
            return Unit.INSTANCE;
        }, c, 0, 0);
        return Unit.INSTANCE;
    }
}

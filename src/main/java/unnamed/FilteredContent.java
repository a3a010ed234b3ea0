/*
 * Composes a text field bound to the query state, then one list item per match, shown in the order
 * given. Each item shows its display name in the device's first locale language and has a leading
 * check that is on when the selected list holds its code. A tap passes the code to onSelected.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

/** The language picker sheet: a search field and the matching languages; a tap hands the language's code on. */
public final class FilteredContent implements ScreenContent {
    public final State query;
    public final List matches;
    public final ReadableState selected;
    public final kotlin.jvm.functions.Function1 onSelected;

    public FilteredContent(ReadableState query, List matches, Resources resources, State selected, Function1 onSelected, byte kind) {
        this.query = (State) query;
        this.matches = matches;
        this.selected = selected;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The first configured locale's language sets how every entry's display name is written.
        String language = c.context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        // TextChange writes each edit back into query, so the next composition shows the new text.
        Components.textField(query.getValue(), new TextChange(query, (byte) 0), null, true, null, null, null, null, null, null, false,
                null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
        for (Object item : matches) {
            LocaleEntry entry = (LocaleEntry) item;
            // The check reflects selected as of this composition; the tap handler itself does not
            // change it.
            boolean chosen = ((List) selected.getValue()).contains(entry.code);
            Components.listItem(new ComposableLambda(1, true, (Function2) (cc, ch) -> {
                Texts.text(entry.displayName(language), (Composer) cc);
                return Unit.INSTANCE;
            }), new ModifierNode(true, null, null, false, null, () -> onSelected.invoke(entry.code)), null,
                    new ComposableLambda(2, true, new EntryLeading((byte) 0, chosen)), null, null, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

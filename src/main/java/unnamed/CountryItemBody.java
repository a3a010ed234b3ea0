/*
 * Composes the country picker's body: a text field bound to the query state, then each ISO country
 * whose display name contains the trimmed, lower-cased query or whose code equals it. The row
 * whose code equals current's code is marked as chosen. Choosing a row passes its code to
 * onDismiss, and Cancel passes null.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Locale;

/**
 * The country picker: a search field and the countries whose name or code matches; a tap hands the
 * chosen country's code to onDismiss, Cancel hands null.
 */
public final class CountryItemBody implements Function2 {
    public final CountryItem current;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final State query;

    public CountryItemBody(CountryItem current, Function1 onDismiss, State query, byte kind) {
        this.current = current;
        this.onDismiss = onDismiss;
        this.query = query;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The query is read once per composition, and a blank query keeps every country in the
        // list.
        String typed = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
        Components.textField(query.getValue(), new TextChange(query, (byte) 0), null, true, null, null, null, null, null, null, false,
                null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
        // the countries scroll in the room the field and Cancel leave (a LazyColumn)
        c.startView(-2013, ScrollView::new).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        c.startView(-2014, Views::column);
        for (String code : Locale.getISOCountries()) {
            // The name comes in the device's default display language, so which countries match
            // depends on that language.
            String name = new Locale("", code).getDisplayCountry();
            // With typed "de", Germany stays through its code DE, and so does any country whose
            // name contains "de".
            if (!typed.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(typed) && !code.toLowerCase(Locale.ROOT).equals(typed)) continue;
            boolean chosen = current != null && code.equals(current.code);
            ComposeHelpers.renderItemRow(new ItemRowModel(new RowStyle(16), chosen), name, chosen, () -> onDismiss.invoke(code), c, 0);
        }
        c.endNode();
        c.endNode();
        ComposeEffects.textButton(() -> onDismiss.invoke(null), null, true, null, null, null, (ScreenContent) (s, cc, ch) -> {
            Texts.text(((Composer) cc).context.getString(io.github.zenterio.dpimech.R.string.cancel), (Composer) cc);
            return Unit.INSTANCE;
        }, c, 0, 0);
        return Unit.INSTANCE;
    }
}

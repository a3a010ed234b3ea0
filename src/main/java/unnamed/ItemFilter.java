package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** SettingsScreen's item filter: an item shows when it matches the query (in the screen's language), or is pinned or selected. */
public final class ItemFilter implements Function1 {
    public final State items, pinned, query;
    public final String language;
    public final Set selected;

    public ItemFilter(State items, String language, State pinned, Set selected, State query) {
        this.items = items;
        this.language = language;
        this.pinned = pinned;
        this.selected = selected;
        this.query = query;
    }

    @Override
    public Object invoke(Object item) {
        Locale locale = new Locale(language);
        String typed = ((String) query.getValue()).trim().toLowerCase(locale);
        return typed.isEmpty() || String.valueOf(item).toLowerCase(locale).contains(typed) || ((List) pinned.getValue()).contains(item)
                || selected.contains(item);
    }
}

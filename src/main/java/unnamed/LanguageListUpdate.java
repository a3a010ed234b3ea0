/*
 * Holds every argument of one showLanguageList call and, when invoked with a Composer, makes that
 * call again with the same values.
 */
package unnamed;

import java.util.List;

/** Restart block of ComposeHelpers.showLanguageList: composes it again with the same arguments. */
public final class LanguageListUpdate implements Function2 {
    private final LanguageList list;
    private final List packs;
    private final List sorted;
    private final String query;
    private final Function0 action;
    private final ScreenContent bulkAction;
    private final Function0 bulkVisible;
    private final ItemActions bulkEnabled;
    private final Selection selection;
    private final CountryItem country;
    private final Function1 itemAction;
    private final List extraTerms;
    private final boolean enabled;
    /**
     * The flags of the original call; invoke passes them on with bit 1 set.
     */
    private final int changed;

    /**
     * The constructor only stores references, so the repeated call receives the very lists and
     * callbacks passed in here.
     */
    public LanguageListUpdate(LanguageList list, List packs, List sorted, String query, Function0 action, ScreenContent bulkAction, Function0 bulkVisible, ItemActions bulkEnabled, Selection selection, CountryItem country, Function1 itemAction, List extraTerms, boolean enabled, int changed) {
        this.list = list;
        this.packs = packs;
        this.sorted = sorted;
        this.query = query;
        this.action = action;
        this.bulkAction = bulkAction;
        this.bulkVisible = bulkVisible;
        this.bulkEnabled = bulkEnabled;
        this.selection = selection;
        this.country = country;
        this.itemAction = itemAction;
        this.extraTerms = extraTerms;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The first argument must be a Composer, or the cast throws. The second argument plays no
        // part: the stored flags are used instead.
        Composer c = (Composer) composer;
        ComposeHelpers.showLanguageList(list, packs, sorted, query, action, bulkAction, bulkVisible, bulkEnabled, selection, country, itemAction, extraTerms, enabled, c, changed | 1);
        return Unit.INSTANCE;
    }
}

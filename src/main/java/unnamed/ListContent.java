package unnamed;

import java.util.List;

/** The pack list's content: a switch to show every pack, the search field and the bulk action (while visible), then the shown
 * packs that match the search terms, the chosen ones marked; a tap hands the pack to the item action. */
public final class ListContent implements ScreenContent {
    public final kotlin.jvm.functions.Function1 itemAction;
    public final boolean enabled;
    public final List packs;
    public final State showAll, query;
    public final Selection selection;
    public final List terms;
    public final Function0 bulkVisible;
    public final ScreenContent bulkAction;

    public ListContent(Selection selection, CountryItem country, Function1 itemAction, LanguageList list, boolean enabled, State remaining,
            State filtered, State query, List terms, List packs, State showAll, Function0 bulkVisible, ScreenContent bulkAction,
            ItemActions bulkEnabled, String searchQuery) {
        this.itemAction = itemAction;
        this.enabled = enabled;
        this.packs = packs;
        this.showAll = showAll;
        this.selection = selection;
        this.query = query;
        this.terms = terms;
        this.bulkVisible = bulkVisible;
        this.bulkAction = bulkAction;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean all = (Boolean) showAll.getValue();
        Components.listItem(new ComposableLambda(1, true, (Function2) (cc, ch) -> {
            Texts.text(((Composer) cc).context.getString(io.github.zenterio.dpimech.R.string.packs_show_all), (Composer) cc);
            return Unit.INSTANCE;
        }), LayoutModifiers.toggleable(EmptyModifier.INSTANCE, all, null, value -> {
            showAll.setValue(value);
            return Unit.INSTANCE;
        }), null, new ComposableLambda(2, true, new EntryLeading((byte) 0, all)), null, null, c, 0, 0);
        UiKit.field("Search packs", (String) query.getValue(), new TextChange(query, (byte) 0), c);
        if ((Boolean) bulkVisible.invoke()) bulkAction.invoke(null, c, 0);
        for (Object item : packs) {
            Pack pack = (Pack) item;
            if (!matches(pack)) continue;
            String title = ComposeHelpers.resolveSectionTitle(pack.name, c);
            ComposeHelpers.renderItemRow(new ItemRowModel(new RowStyle(16), false), title, selection.ids.contains(pack.id), () -> enabled ? itemAction.invoke(pack) : Unit.INSTANCE, c, 0);
        }
        return Unit.INSTANCE;
    }

    /** Whether every search term is found in the pack's name, id or one of its domains. */
    private boolean matches(Pack pack) {
        for (Object term : terms) {
            String t = ((String) term).toLowerCase(java.util.Locale.ROOT);
            boolean found = pack.name.toLowerCase(java.util.Locale.ROOT).contains(t) || pack.id.contains(t);
            for (String domain : pack.domains) found |= domain.contains(t);
            if (!found) return false;
        }
        return true;
    }
}

package unnamed;

import java.util.List;

/** The pack list's content: a switch to show every pack, then the shown packs, the chosen ones marked; a tap hands the pack to the item action. */
public final class ListContent implements ScreenContent {
    public final kotlin.jvm.functions.Function1 itemAction;
    public final boolean enabled;
    public final List packs;
    public final State showAll;
    public final Selection selection;

    public ListContent(Selection selection, CountryItem country, Function1 itemAction, LanguageList list, boolean enabled, State remaining,
            State filtered, State query, List terms, List packs, State showAll, Function0 bulkVisible, ScreenContent bulkAction,
            ItemActions bulkEnabled, String searchQuery) {
        this.itemAction = itemAction;
        this.enabled = enabled;
        this.packs = packs;
        this.showAll = showAll;
        this.selection = selection;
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
        for (Object item : packs) {
            Pack pack = (Pack) item;
            String title = ComposeHelpers.resolveSectionTitle(pack.name, c);
            ComposeHelpers.renderItemRow(new ItemRowModel(new RowStyle(16), false), title, selection.ids.contains(pack.id), () -> enabled ? itemAction.invoke(pack) : Unit.INSTANCE, c, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import io.github.zenterio.dpimech.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The lists of SettingsScreen's section: items shown through a filter, a removable history, a group list. */
public final class SettingsLists {
    private SettingsLists() {
    }

    /** Each item the filter lets through. */
    public static void items(List items, Function1 filter, Composer composer) {
        for (Object item : items) {
            if ((Boolean) filter.invoke(item)) Texts.text(String.valueOf(item), composer);
        }
    }

    /** Each history item with a remove button that updates the list without it. */
    public static void history(List items, Function1 onUpdate, Composer composer) {
        for (Object item : items) {
            composer.startView(-1101, Views::row);
            Texts.text(String.valueOf(item), composer);
            Components.iconButton(() -> {
                ArrayList rest = new ArrayList(items);
                rest.remove(item);
                return onUpdate.invoke(rest);
            }, true, composer.context.getString(R.string.blocklist_remove), composer);
            composer.endNode();
        }
    }

    /**
     * Each group as a row that a tap selects; for the selected one a remove button and, where labels are
     * given, buttons that move it up or down.
     */
    public static void groups(List items, String selected, Function1 onSelect, Function0 onRemove, Function1 onUpdate, String upLabel, String downLabel,
            Composer composer) {
        for (Object item : items) {
            boolean chosen = item.equals(selected);
            ComposeHelpers.renderItemRow(new ItemRowModel(new RowStyle(16), chosen), String.valueOf(item), chosen, () -> onSelect.invoke(item),
                    composer, 0);
        }
        int index = selected == null ? -1 : items.indexOf(selected);
        if (index < 0) return;
        Components.iconButton(onRemove, true, composer.context.getString(R.string.blocklist_remove), composer);
        if (upLabel != null) Components.iconButton(() -> onUpdate.invoke(moved(items, index, index - 1)), index > 0, upLabel, composer);
        if (downLabel != null) {
            Components.iconButton(() -> onUpdate.invoke(moved(items, index, index + 1)), index < items.size() - 1, downLabel, composer);
        }
    }

    private static List moved(List items, int from, int to) {
        ArrayList list = new ArrayList(items);
        Collections.swap(list, from, to);
        return list;
    }
}

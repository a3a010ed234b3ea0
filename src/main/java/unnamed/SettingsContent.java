package unnamed;

import io.github.zenterio.dpimech.R;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * SettingsScreen's contents (scope, composer, changed). Kind 1: the filter mode choices, a tap sets the
 * mode. Kind 2: the refresh button's text with the number of pinned items. Kind 3: the clear button's text.
 */
public final class SettingsContent implements Function3 {
    public final State state;
    public final byte kind;

    public SettingsContent(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            for (SelectionMode mode : SelectionMode.values()) {
                ComposeHelpers.renderItemRow(new ItemRowModel(new RowStyle(16), false), c.context.getString(mode.label),
                        state.getValue() == mode, () -> {
                            state.setValue(mode);
                            return Unit.INSTANCE;
                        }, c, 0);
            }
        } else if (kind == 2) {
            Texts.text(c.context.getString(R.string.settings_refresh, ((List) state.getValue()).size()), c);
        } else {
            Texts.text(c.context.getString(R.string.settings_clear), c);
        }
        return Unit.INSTANCE;
    }
}

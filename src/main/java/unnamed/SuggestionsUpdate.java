/*
 * Keeps the arguments of one showSuggestions call and replays them whenever Compose restarts that
 * call, with the composer it is handed at that time.
 */
package unnamed;

import java.util.List;

/** Restart block of ComposeHelpers.showSuggestions: composes it again with the same arguments. */
public final class SuggestionsUpdate implements Function2 {
    /**
     * Captured from the call being restarted; they never change, so each restart sees the same
     * list, callback and flags.
     */
    private final List selected;
    private final Function1 callback;
    private final Modifier modifier;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    public SuggestionsUpdate(List selected, Function1 callback, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.selected = selected;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The changed mask is passed on with its lowest bit set, while defaults passes through as
        // it was.
        ComposeHelpers.showSuggestions(selected, callback, modifier, enabled, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

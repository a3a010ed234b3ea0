/*
 * Keeps showFilteredLocales' arguments so the composer can run it again; the kind byte is not
 * stored.
 */
package unnamed;

import java.util.List;

/** Restart block of ComposeHelpers.showFilteredLocales: composes it again with the same arguments. */
public final class FilteredUpdate implements Function2 {
    private final List locales;
    private final Function1 onSelected;
    private final Function0 onDismiss;
    private final int changed;

    public FilteredUpdate(List locales, Function1 onSelected, Function0 onDismiss, int changed, byte kind) {
        this.locales = locales;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Forces bit 0 of the saved flags on for the re-call, so 4 becomes 5; the changedArg
        // passed in is not read.
        ComposeHelpers.showFilteredLocales(locales, onSelected, onDismiss, c, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one showLocaleSelector call and repeats that call with them whenever it
 * is invoked.
 */
package unnamed;

import java.util.List;

/** Restart block of ComposeHelpers.showLocaleSelector: composes it again with the same arguments. */
public final class LocaleSelectorUpdate implements Function2 {
    private final List selected;
    private final Function1 callback;
    private final int changed;

    public LocaleSelectorUpdate(List selected, Function1 callback, int changed) {
        this.selected = selected;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The composer comes from invoke's first argument; the stored flags go on with bit 1 set.
        ComposeHelpers.showLocaleSelector(selected, callback, c, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the picker's arguments so the composition can call showCountryPicker again on restart. It
 * reuses the changed flags given at creation with bit 1 set, while invoke's own changed argument
 * and the kind byte go unused.
 */
package unnamed;

/** Restart block of ComposeHelpers.showCountryPicker: composes it again with the same arguments. */
public final class CountryPickerUpdate implements Function2 {
    private final int changed;
    private final CountryItem country;
    private final Function1 onDismiss;

    public CountryPickerUpdate(byte kind, int changed, CountryItem country, Function1 onDismiss) {
        this.changed = changed;
        this.country = country;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ComposeHelpers.showCountryPicker(country, onDismiss, c, changed | 1);
        return Unit.INSTANCE;
    }
}

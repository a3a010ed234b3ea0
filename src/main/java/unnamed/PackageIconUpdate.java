/*
 * Recomposition restart block: keeps the arguments of one ComposeHelpers.showPackageIcon call and,
 * when the composer runs it, calls showPackageIcon again with them.
 */
package unnamed;

/** Restart block of ComposeHelpers.showPackageIcon: composes it again with the same arguments. */
public final class PackageIconUpdate implements Function2 {
    private final String title;
    private final Function1 callback;
    private final Function0 onBack;
    private final int changed;

    public PackageIconUpdate(String title, Function1 callback, Function0 onBack, int changed, byte kind) {
        this.title = title;
        this.callback = callback;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The changed flags saved at creation go back with bit 1 set; the composer's own second
        // argument is not passed on.
        ComposeHelpers.showPackageIcon(title, callback, onBack, c, changed | 1);
        return Unit.INSTANCE;
    }
}

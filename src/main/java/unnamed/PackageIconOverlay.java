/*
 * Composes the app picker's top bar through Components.iconButton, handing it onBack, a true flag
 * and the localized back string as its label.
 */
package unnamed;

/** The app picker's top bar: a back button. */
public final class PackageIconOverlay implements Function2 {
    public final kotlin.jvm.functions.Function0 onBack;

    public PackageIconOverlay(Function0 onBack, byte kind) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Components.iconButton(onBack, true, c.context.getString(io.github.zenterio.dpimech.R.string.back), c);
        return Unit.INSTANCE;
    }
}

package unnamed;

/** Stand-in: Compose's materializeModifier under its minified name. */
public final class vp {
    public static z71 D(Composer composer, Modifier modifier) {
        return ModifierFactories.materializeModifier(composer, modifier);
    }
}

package unnamed;

/** Stand-in: Compose's materializeModifier under its minified name; N is kotlin.io's File.readText. */
public final class vp {
    public static String N(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static z71 D(Composer composer, Modifier modifier) {
        return ModifierFactories.materializeModifier(composer, modifier);
    }
}

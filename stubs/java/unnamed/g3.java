package unnamed;

/** Stand-in: Material3's Button (f) and FilledTonalButton (a) under their minified names. */
public final class g3 {
    public static void f(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        ComposeEffects.textButton(onClick, modifier, enabled, null, null, null, content, composer, changed, defaults);
    }

    public static void a(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        ComposeEffects.textButton(onClick, modifier, enabled, null, null, null, content, composer, changed, defaults);
    }
}

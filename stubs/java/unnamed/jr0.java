// Stand-in for a Compose modifier (G, with its marker l0) and the app's lists (h, a) under one minified name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class jr0 {

    /** Compose's fillMaxWidth fraction marker (ignored). */
    public static final Object l0 = new Object();

    /** Compose's fillMaxWidth (accepted; the chain goes on). */
    public static z71 G(Modifier modifier, Object fraction) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    /** The app's filtered item list. */
    public static void h(java.util.List items, Function1 filter, Object modifier, boolean unused, Composer composer, int changed, int defaults) {
        SettingsLists.items(items, filter, composer);
    }

    /** The app's removable history list. */
    public static void a(java.util.List items, Function1 onUpdate, Composer composer, int changed) {
        SettingsLists.history(items, onUpdate, composer);
    }
}

package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Compose layout modifiers under a minified name (padding x, verticalScroll J, padding from
 * a Scaffold w, rememberScrollState D: all accepted, the chain goes on) and the app's group list d.
 */
public final class i10 {
    public static z71 x(Modifier modifier, float padding) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    public static z71 J(Modifier modifier, Object scrollState) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    public static z71 w(Modifier modifier, uh1 padding) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    public static Object D(Composer composer) {
        return composer.remember(false, Object::new);
    }

    public static void d(List items, String selected, Function1 onSelect, Function0 onRemove, Function1 onUpdate, String upLabel, String downLabel,
            Composer composer, int changed, int defaults) {
        SettingsLists.groups(items, selected, onSelect, onRemove, onUpdate, upLabel, downLabel, composer);
    }
}

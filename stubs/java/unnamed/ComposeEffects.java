package unnamed;

import android.widget.Button;

import java.util.Objects;

/** Stand-in: Compose's LaunchedEffect, SideEffect, rememberCoroutineScope and Material3's TextButton. */
public final class ComposeEffects {
    static final class Effect implements Composer.Forgettable {
        final Object key;
        final kotlinx.coroutines.Job job;

        Effect(Object key, kotlinx.coroutines.Job job) {
            this.key = key;
            this.job = job;
        }

        @Override
        public void forget() {
            job.cancel(null);
        }
    }

    /** Starts block (a 2-argument task) on the composition's scope; again, after cancelling, when key changes. */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Effect && Objects.equals(((Effect) slot).key, key)) return;
        composer.updateRememberedValue(new Effect(key, ScopeLaunchers.launchIn(composer.scope, null, block, 3)));
    }

    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        effect.invoke();
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return composer.scope;
    }

    /** A Button; its content's text becomes the button's text. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, Composer composer, int changed, int defaults) {
        Button button = composer.startView(-1012, Button::new);
        Composer.invoke(content, null, composer, 0);
        composer.endNode();
        button.setEnabled(enabled || (defaults & 4) != 0);
        button.setOnClickListener(v -> onClick.invoke());
    }
}

package unnamed;

import android.view.View;

/**
 * Stand-in: Compose's Modifier.Node base and its clickable element. With an onClick callback it is a
 * click modifier: the View's click listener calls it.
 */
public class ModifierNode implements Modifier {
    public boolean enabled = true;
    public kotlin.jvm.functions.Function0 onClick;

    public ModifierNode() {
    }

    public ModifierNode(boolean enabled, EventChannel eventChannel, ScopeState indication, boolean persist, SemanticRole role, kotlin.jvm.functions.Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        if (onClick == null) return;
        kotlin.jvm.functions.Function0 click = onClick;
        view.setEnabled(enabled);
        view.setOnClickListener(v -> click.invoke());
    }
}

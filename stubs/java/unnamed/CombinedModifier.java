package unnamed;

import android.view.View;

/** Stand-in: Compose's CombinedModifier (outer then inner). */
public final class CombinedModifier implements UiModifier {
    public final Modifier outer, inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void applyTo(View view) {
        outer.applyTo(view);
        inner.applyTo(view);
    }
}

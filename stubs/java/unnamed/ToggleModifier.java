package unnamed;

import android.view.View;

/** Stand-in: Compose's toggleable modifier: a click on the View calls onValueChange(!value). */
public final class ToggleModifier implements UiModifier {
    public final boolean value;
    public final kotlin.jvm.functions.Function1 onValueChange;

    public ToggleModifier(boolean value, kotlin.jvm.functions.Function1 onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public void applyTo(View view) {
        view.setOnClickListener(v -> onValueChange.invoke(!value));
    }
}

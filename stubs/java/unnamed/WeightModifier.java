package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Stand-in: Compose's RowScope/ColumnScope weight element: in a row the View takes the room its siblings leave. */
public class WeightModifier implements UiModifier {
    public final float weight;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    public void applyTo(View view) {
        if (view.getParent() instanceof LinearLayout && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        }
    }
}

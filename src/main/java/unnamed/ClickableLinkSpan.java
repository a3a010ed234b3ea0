/*
 * Wraps a ClickAction in an Android ClickableSpan so it can be attached to text; the action is
 * fixed when the span is built.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {

    public final ClickAction action;

    public ClickableLinkSpan(ClickAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        this.action.getClass();
    }
}

/*
 * Forwards a PopupWindow's dismiss event to the owning PopupHelper through handleDismiss.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHelper owner;

    public PopupDismissListener(PopupHelper popupHelper) {
        owner = popupHelper;
    }

    @Override
    public final void onDismiss() {
        owner.handleDismiss();
    }
}

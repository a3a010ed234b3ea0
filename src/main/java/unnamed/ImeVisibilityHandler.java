/*
 * Shows and hides the soft keyboard for a View through its WindowInsetsController. It defers to
 * the superclass when the view or the controller is absent.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityHandler extends PolymorphicHolder {
    public View view;

    public ImeVisibilityHandler(Object obj, byte b) {
        super(obj, b);
    }

    @Override
    public final void requestFocusOnView() {
        View view = this.view;
        if (view != null) {
            if (Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
            }
        }
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        // The show through the controller is attempted first, and super.requestFocusOnView runs
        // afterwards whether or not a controller existed.
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.requestFocusOnView();
    }

    @Override
    public final void hideSoftInput() {
        View view = this.view;
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            // The listener holds the flag while it is registered. The flag is read right after
            // registration, so only a change made during the add call skips the
            // hideSoftInputFromWindow fallback.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsListener listener = new InsetsListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            // The listener is removed before the controller hides the IME, so later inset changes
            // no longer touch the flag. The superclass is not called on this path.
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideSoftInput();
    }
}

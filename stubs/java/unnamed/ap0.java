/* Stand-in for Compose's text-input service of a View (f): n() is the view's InputMethodManager. */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ap0 {
    public final Object f;

    public ap0(View view) {
        this.f = view;
    }

    public final InputMethodManager n() {
        return ((View) f).getContext().getSystemService(InputMethodManager.class);
    }
}

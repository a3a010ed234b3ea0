/* Stand-in for Compose's text-input service of a View: the view's InputMethodManager. */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class TextInputService {
    public final Object view;

    public TextInputService(View view) {
        this.view = view;
    }

    public final InputMethodManager inputMethodManager() {
        return ((View) view).getContext().getSystemService(InputMethodManager.class);
    }
}

// Stand-in for Compose's floating text action mode callback: it offers no menu, so no mode starts.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class FloatingTextActionModeCallback extends ActionMode.Callback2 {
    public final TextToolbarCallbacks callbacks;

    public FloatingTextActionModeCallback(TextToolbarCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false aborts the mode; Compose's callback adds menu items and returns true.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callbacks.onMenuItem(item.getItemId());
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}

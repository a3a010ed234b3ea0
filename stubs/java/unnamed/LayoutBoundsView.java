// Stand-in for Compose's AndroidComposeView as far as showing layout bounds: the live views' registry.
package unnamed;

import android.content.Context;
import android.view.View;

public class LayoutBoundsView extends View {
    public static final ItemList registry = new ItemList();
    public static Class viewClass;
    private boolean showLayoutBounds;

    public LayoutBoundsView(Context context) {
        super(context);
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }
}

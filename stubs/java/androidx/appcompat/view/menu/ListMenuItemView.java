// Stand-in for AndroidX appcompat's ListMenuItemView: a row showing a menu item's title.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ItemViewBinder;
import unnamed.MenuItemModel;

public class ListMenuItemView extends LinearLayout implements ItemViewBinder {
    public boolean groupDividerEnabled;
    public boolean forceShowIcon;
    public MenuItemModel item;

    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGroupDividerEnabled(boolean enabled) {
        groupDividerEnabled = enabled;
    }

    public void setForceShowIcon(boolean force) {
        forceShowIcon = force;
    }

    /**
     * Only stores the item; appcompat's version also sets title and icon.
     */
    @Override
    public void initialize(MenuItemModel item) {
        this.item = item;
    }
}

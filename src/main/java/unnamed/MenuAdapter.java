/*
 * List adapter over a menu's items that hides the expanded item. checkedPosition holds that item's
 * index, so the count drops by one and requested positions at or after it shift up by one. Views
 * are inflated from itemLayout when none is recycled. Each view gets a group divider when its
 * group differs from the previous row's, then is bound through ItemViewBinder.initialize.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final int itemLayout;
    public final MenuModel menu;
    /**
     * -1 means no item is hidden.
     */
    public int checkedPosition = -1;
    public boolean forceShowIcon;

    public MenuAdapter(MenuModel menu, LayoutInflater layoutInflater, boolean includeHidden, int itemLayout) {
        this.includeHidden = includeHidden;
        this.inflater = layoutInflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        updateCheckedPosition();
    }

    // the expanded item is left out of the list, so its position is remembered here
    public final void updateCheckedPosition() {
        MenuModel menuBuilder = this.menu;
        MenuItemModel menuItemImpl = menuBuilder.expandedItem;
        if (menuItemImpl != null) {
            // flagActionItems runs before nonActionItems is read, as in getCount and getItem; if
            // the expanded item is not in the list, the position falls back to -1.
            menuBuilder.flagActionItems();
            ArrayList nonActionItems = menuBuilder.nonActionItems;
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemModel) nonActionItems.get(i)) == menuItemImpl) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override
    public final int getCount() {
        ArrayList nonActionItems;
        if (this.includeHidden) {
            MenuModel menuModel = this.menu;
            menuModel.flagActionItems();
            nonActionItems = menuModel.nonActionItems;
        } else {
            nonActionItems = this.menu.getVisibleItems();
        }
        // With five items and checkedPosition 2, the count is 4.
        return this.checkedPosition < 0 ? nonActionItems.size() : nonActionItems.size() - 1;
    }

    @Override
    public final MenuItemModel getItem(int position) {
        ArrayList nonActionItems;
        if (this.includeHidden) {
            this.menu.flagActionItems();
            nonActionItems = this.menu.nonActionItems;
        } else {
            nonActionItems = this.menu.getVisibleItems();
        }
        int i = this.checkedPosition;
        // Skips over the hidden slot: with checkedPosition 2, positions 0 and 1 stay, and position
        // 2 reads index 3.
        if (i >= 0 && position >= i) {
            position++;
        }
        return (MenuItemModel) nonActionItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is simply the adapter position.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayout, parent, false);
        }
        int groupId = getItem(position).groupId;
        int previous = position - 1;
        // The first row compares with its own group, so it never gets a divider.
        int previousGroupId = previous >= 0 ? getItem(previous).groupId : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) convertView;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        ItemViewBinder itemView = (ItemViewBinder) convertView;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden position is recomputed before observers are told, so the rows they request
        // use the current menu.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}

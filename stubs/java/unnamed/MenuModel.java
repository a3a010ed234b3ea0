// Stand-in for AndroidX appcompat's MenuBuilder: the items, and those not shown as actions.
package unnamed;

import java.util.ArrayList;

public class MenuModel {
    public final ArrayList items = new ArrayList();
    public final ArrayList nonActionItems = new ArrayList();
    public MenuItemModel expandedItem;
    public boolean groupDividerEnabled;

    public ArrayList getVisibleItems() {
        ArrayList visible = new ArrayList();
        for (Object item : items) {
            if (((MenuItemModel) item).visible) visible.add(item);
        }
        return visible;
    }

    /**
     * Splits the visible items by their actionItem flag alone; MenuBuilder first asks its
     * presenters.
     */
    public void flagActionItems() {
        nonActionItems.clear();
        for (Object item : getVisibleItems()) {
            if (!((MenuItemModel) item).actionItem) nonActionItems.add(item);
        }
    }

    public boolean isGroupDividerEnabled() {
        return groupDividerEnabled;
    }
}

// Stand-in for AndroidX appcompat's MenuView.ItemView: a row that shows one menu item.
package unnamed;

public interface ItemViewBinder {
    void initialize(MenuItemModel item);
}

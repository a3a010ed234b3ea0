// Stand-in for AndroidX appcompat's MenuItemImpl: an item's group and whether it shows.
package unnamed;

public class MenuItemModel {
    public int groupId;
    public boolean visible = true;
    public boolean actionItem;
}

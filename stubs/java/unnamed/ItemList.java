// Stand-in for Compose's MutableObjectList registry of views.
package unnamed;

public final class ItemList extends ObjectList {
}

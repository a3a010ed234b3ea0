// Stand-in for the text toolbar's menu callbacks that a floating action mode (FloatingTextActionModeCallback) reports to.
package unnamed;

public interface TextToolbarCallbacks {
    boolean onMenuItem(int itemId);
}

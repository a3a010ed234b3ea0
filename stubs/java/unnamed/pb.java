// Stand-in for the text toolbar's menu callbacks that a floating action mode (zd0) reports to.
package unnamed;

public interface pb {
    boolean onMenuItem(int itemId);
}

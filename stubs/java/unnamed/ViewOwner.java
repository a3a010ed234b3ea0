// Stand-in for Compose's AndroidComposeView as a holder of its view.
package unnamed;

public class ViewOwner {
    public android.view.View view;
}

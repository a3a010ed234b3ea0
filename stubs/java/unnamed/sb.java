// Stand-in for Compose's Android text toolbar: the view it starts its floating action mode on (a) and the mode (h).
package unnamed;

public final class sb {
    public android.view.View a;
    public android.view.ActionMode h;
}

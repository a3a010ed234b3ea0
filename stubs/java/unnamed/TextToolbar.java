// Stand-in for Compose's Android text toolbar: the view it starts its floating action mode on and the mode.
package unnamed;

public final class TextToolbar {
    public android.view.View view;
    public android.view.ActionMode actionMode;
}

// Stand-in for Compose's text input target: the view that takes input.
package unnamed;

public class InputTarget {
    public android.view.View view;
}

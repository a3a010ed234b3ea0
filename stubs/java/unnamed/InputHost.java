// Stand-in for Compose's text input host: the view it serves.
package unnamed;

public class InputHost {
    public Object view;
}

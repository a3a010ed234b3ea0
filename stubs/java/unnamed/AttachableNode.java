// Stand-in for Compose's Modifier.Node: attached while in a layout.
package unnamed;

public class AttachableNode {
    public boolean attached;
}

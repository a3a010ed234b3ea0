// Stand-in for Compose's BackwardsCompatNode: a node wrapping a modifier element.
package unnamed;

public class CompatNode extends AttachableNode {
    public Object element;

    public void updateConsumer() {
    }
}

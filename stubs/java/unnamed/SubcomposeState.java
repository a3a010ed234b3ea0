// Stand-in for Compose's LayoutNodeSubcompositionsState: a root node's slots, each a child node
// composed from a slot's content, in the main pass and in the approach pass.
package unnamed;

public class SubcomposeState {
    public final LayoutNode root;
    /** Makes a child node for a new slot. */
    public final kotlin.jvm.functions.Function0 newNode;
    public final SubcomposeScope scope = new SubcomposeScope();
    public final ObjectHashMap slotIdToNode = new ObjectHashMap();
    public final ObjectHashMap approachSlotIdToNode = new ObjectHashMap();
    public final ObjectHashMap precomposedHandles = new ObjectHashMap();
    public final ObjectHashMap nodeStates = new ObjectHashMap();
    public final ObjectVector approachComposedSlotIds = new ObjectVector();
    public int currentIndex;
    public int currentApproachIndex;
    public int movedCount;

    public SubcomposeState(LayoutNode root, kotlin.jvm.functions.Function0 newNode) {
        this.root = root;
        this.newNode = newNode;
    }

    private ObjectVector children() {
        return ((VectorList) root.getChildren()).vector;
    }

    /** A new node at the end of root's children, in the main or the approach map, composed from content. */
    public void composeSlot(Object slotId, ContentLambda content, boolean main) {
        LayoutNode node = (LayoutNode) newNode.invoke();
        children().add(node);
        (main ? slotIdToNode : approachSlotIdToNode).set(slotId, node);
        subcompose(node, slotId, main, content);
    }

    /** A handle that disposes the slot's precomposed node. */
    public Object createHandle(Object slotId) {
        return (Runnable) () -> {
            Object node = approachSlotIdToNode.remove(slotId);
            if (node != null) {
                children().removeAt(children().indexOf(node));
                nodeStates.remove(node);
            }
            precomposedHandles.remove(slotId);
        };
    }

    /** Moves the child at from to index to (at most the end). */
    public void moveNode(int from, int to) {
        ObjectVector children = children();
        Object node = children.removeAt(from);
        int at = Math.min(to, children.size);
        children.add(node);
        System.arraycopy(children.content, at, children.content, at + 1, children.size - 1 - at);
        children.content[at] = node;
    }

    public void requestRemeasure() {
        root.requestLayout();
    }

    /** Records content as the node's composition; it no longer needs recomposing. */
    public void subcompose(LayoutNode node, Object slotId, boolean main, ContentLambda content) {
        NodeState state = (NodeState) nodeStates.get(node);
        if (state == null) {
            state = new NodeState(slotId);
            nodeStates.set(node, state);
        }
        state.content = content;
        state.composition = content;
        state.forceRecompose = false;
        state.active = true;
    }

    public void updateState(NodeState state, boolean active) {
        state.active = active;
    }
}

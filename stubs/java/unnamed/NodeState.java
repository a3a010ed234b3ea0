// Stand-in for Compose's subcompose NodeState: a slot's content and composition.
package unnamed;

public final class NodeState {
    public final Object slotId;
    public ContentLambda content;
    /** The content last composed into the node; null until it is composed. */
    public Object composition;
    public boolean forceRecompose;
    public boolean active;

    public NodeState(Object slotId) {
        this.slotId = slotId;
    }
}

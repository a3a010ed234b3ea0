package unnamed;

/** Stand-in: a Compose layout state holding a node's setters (its policy is a column). */
public final class SortedGridState {
    public final Object spec;
    public final Object measurePolicySetter = ScopeHolders.setMeasurePolicy, densitySetter = new NodeSetter(), contentSetter = new NodeSetter();
    public final ColumnPolicy policy = new ColumnPolicy();

    public SortedGridState(Object spec) {
        this.spec = spec;
    }
}

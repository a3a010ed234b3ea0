// Stand-in for Compose's structuralEqualityPolicy().
package unnamed;

/**
 * Only equivalent is declared here, while Compose's structural policy also has merge, which gives
 * null.
 */
public final class StatePolicy implements SnapshotPolicy {
    public static final StatePolicy STRUCTURAL = new StatePolicy();

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

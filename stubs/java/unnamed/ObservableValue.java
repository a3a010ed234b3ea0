// Compose's mutableStateOf(value, policy): the Compose stand-in's state cell, with its policy.
package unnamed;

public class ObservableValue extends StateValue {
    public final SnapshotPolicy policy;

    public ObservableValue(Object value, SnapshotPolicy policy) {
        super(value);
        this.policy = policy;
    }
}

package unnamed;

/** Stand-in: Compose's mutableStateOf. */
public final class SnapshotStates {
    public static MutableState mutableState(Object value) { return new StateValue(value); }
}

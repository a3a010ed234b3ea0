package unnamed;

/** Stand-in: Compose's SnapshotStateList. */
public final class ObservableList extends java.util.ArrayList<Object> {
}

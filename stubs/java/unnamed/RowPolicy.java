package unnamed;

/** Stand-in: Compose's row measure policy. */
public class RowPolicy extends LayoutPolicy {
    public RowPolicy() { super(true); }
}

package unnamed;

/** Stand-in: Compose's column measure policy. */
public class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy() { super(false); }
}

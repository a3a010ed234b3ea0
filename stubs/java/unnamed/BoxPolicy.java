package unnamed;

/** Stand-in: Compose's box measure policy (children stacked in a column). */
public class BoxPolicy extends LayoutPolicy {
    public BoxPolicy() { super(false); }
}

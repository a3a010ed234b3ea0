package unnamed;

/** Stand-in: a Compose measure policy (a column). */
public final class DefaultLayoutPolicy extends LayoutPolicy {
    public DefaultLayoutPolicy(byte kind) { super(false); }
}

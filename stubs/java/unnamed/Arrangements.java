package unnamed;

/** Stand-in: Compose's Arrangement.Top. */
public final class Arrangements {
    public static final LayoutArrangement top = new LayoutArrangement();
}

package unnamed;

/** Stand-in: Compose's LayoutNode constructor (the composer makes a LinearLayout). */
public final class LayoutNodes {
    public static final Factories CONSTRUCTOR = new Factories((byte) 0);
}

package unnamed;

/** Stand-in: Compose's LayoutNode constructor (the composer makes a LinearLayout). */
public final class LayoutNodeFactory {
    public static final Factories CONSTRUCTOR = LayoutNodes.CONSTRUCTOR;
}

package unnamed;

/** Stand-in: Compose's ComposeUiNode constructor reference (the composer makes a LinearLayout). */
public final class ComposeLayouts {
    public static final SearchFactory nodeFactory = new SearchFactory((byte) 0);
}

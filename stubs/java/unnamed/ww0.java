package unnamed;

/** Stand-in: Compose's ComposeUiNode constructor reference under its minified name. */
public final class ww0 {
    public static final mm0 T = new mm0();
}

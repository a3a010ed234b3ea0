package unnamed;

/** Stand-in: Compose's ComposeUiNode setters, default alignments and a lazy-grid spec. */
public final class ScopeHolders {
    public static final NavItemBody setMeasurePolicy = new NavItemBody((byte) 0);
    public static final NavItemBody setKeyHash = new NavItemBody((byte) 1);
    /**
     * Empty marker; NodeUpdater.set ignores which setter it gets.
     */
    public static final NodeSetter setLocalMap = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();
    public static final VerticalAlignment rowAlignment = new VerticalAlignment();
    public static final VerticalAlignment columnAlignment = new VerticalAlignment();
    public static final Object defaultGridSpec = new Object();
}

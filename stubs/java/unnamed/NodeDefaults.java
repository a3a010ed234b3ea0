package unnamed;

/** Stand-in: Compose's ComposeUiNode companion. */
public final class NodeDefaults {
    public static final NodeDefaults Companion = new NodeDefaults();
}

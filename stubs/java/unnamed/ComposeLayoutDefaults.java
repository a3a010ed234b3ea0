package unnamed;

/** Stand-in: Compose's ComposeUiNode companion (only touched by the files). */
public final class ComposeLayoutDefaults {
    public static final ComposeLayoutDefaults INSTANCE = new ComposeLayoutDefaults();
}

package unnamed;

/** Stand-in: Compose's Modifier.semantics (ignored by Views). */
public final class Semantics {
    public static UiModifier semantics(UiModifier modifier, boolean merge, Callback1 properties) { return modifier; }
}

package unnamed;

/** Stand-in: Compose's Arrangement.Start and Modifier.toggleable. */
public final class LayoutModifiers {
    public static final SpacedArrangement rowArrangement = new SpacedArrangement(0, null);

    public static Modifier toggleable(Modifier modifier, boolean value, SemanticRole role, kotlin.jvm.functions.Function1 onValueChange) {
        return modifier.then(new ToggleModifier(value, onValueChange));
    }
}

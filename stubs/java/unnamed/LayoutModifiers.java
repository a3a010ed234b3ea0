package unnamed;

/**
 * Stand-in: Compose's Arrangement.Start, Modifier.toggleable, and padding, fillMaxWidth, verticalScroll with
 * rememberScrollState (accepted: the chain goes on).
 */
public final class LayoutModifiers {
    public static final SpacedArrangement rowArrangement = new SpacedArrangement(0, null);
    /** Compose's fillMaxWidth element (ignored). */
    public static final FillModifier fillMaxWidthElement = new FillModifier();
    /** Compose's fillMaxWidth fraction marker (ignored). */
    public static final Object fullFraction = new Object();

    public static Modifier toggleable(Modifier modifier, boolean value, SemanticRole role, kotlin.jvm.functions.Function1 onValueChange) {
        return modifier.then(new ToggleModifier(value, onValueChange));
    }

    /**
     * Drops the padding, unlike Compose, which adds it to the chain.
     */
    public static UiModifier padding(Modifier modifier, float padding) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    public static UiModifier padding(Modifier modifier, InsetPadding padding) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    public static UiModifier fillMaxWidth(Modifier modifier, Object fraction) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    /**
     * Scroll state is ignored; Compose's verticalScroll makes the content scroll.
     */
    public static UiModifier verticalScroll(Modifier modifier, Object scrollState) {
        return ModifierFactories.materializeModifier(null, modifier);
    }

    public static Object rememberScrollState(Composer composer) {
        return composer.remember(false, Object::new);
    }
}

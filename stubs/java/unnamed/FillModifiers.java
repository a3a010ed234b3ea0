package unnamed;

/** Stand-in: Compose's fill modifiers. */
public final class FillModifiers {
    public static final FillModifier defaultFill = new FillModifier();
}

package unnamed;

/** Stand-in: Compose's Modifier.composed and materialize (the chain is used as it is). */
public final class ModifierFactories {
    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new CombinedModifier(modifier, EmptyModifier.INSTANCE);
    }

    public static Modifier composedModifier(Modifier modifier, ModifierFactory factory) {
        return modifier.then(factory.node);
    }
}

package unnamed;

/** Stand-in: Compose's staticCompositionLocalOf: a local whose default comes from its factory. */
public class TextStyleHolder extends CompositionLocalKey {
    public TextStyleHolder(kotlin.jvm.functions.Function0 factory, byte kind) {
        super(composer -> factory.invoke());
    }
    public final ProvidedLocal provides(Object value) { return new ProvidedLocal(this, value); }
}

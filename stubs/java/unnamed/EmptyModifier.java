package unnamed;

/** Stand-in: Compose's empty Modifier (the Modifier companion). */
public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }
}

package unnamed;

/** Stand-in: Compose's empty Modifier (the Modifier companion). */
public class EmptyModifier implements z71 {
    public static final w71 INSTANCE = new w71();
    /** The same object, read as w71.a. */
    public static final w71 a = INSTANCE;

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }
}

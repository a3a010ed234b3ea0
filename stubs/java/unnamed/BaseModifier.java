package unnamed;

/** Stand-in: the Modifier companion (the empty modifier). */
public final class BaseModifier {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}

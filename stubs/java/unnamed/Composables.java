package unnamed;

/** Stand-in: Compose's currentCompositeKeyHash. */
public final class Composables {
    public static int currentKeyHash(Composer composer) { return (int) composer.compoundKeyHash; }
}

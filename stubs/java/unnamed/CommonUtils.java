package unnamed;

/** Stand-in: Compose's currentCompositeKeyHash. */
public final class CommonUtils {
    public static int currentKeyHash(Composer composer) { return (int) composer.compoundKeyHash; }
}

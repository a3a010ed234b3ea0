package unnamed;

/** Stand-in: Compose's composite-key-hash setter step (nothing to set on a View). */
public final class k4 {
    public static void r(int hash, Composer composer, Object setter, Composer composer1) {
    }
}

package unnamed;

/** Stand-in: Compose's Composer.Companion (minified); a is the EMPTY sentinel. */
public final class uw {
    public static final EmptyToken a = EmptyToken.EMPTY;
}

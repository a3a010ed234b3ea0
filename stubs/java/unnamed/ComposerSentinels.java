package unnamed;

/** Stand-in: Compose's Composer.Companion.Empty. */
public final class ComposerSentinels {
    public static final EmptyToken EMPTY = EmptyToken.EMPTY;
}

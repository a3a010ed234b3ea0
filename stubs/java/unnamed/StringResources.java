package unnamed;

/** Stand-in: Compose's stringResource. */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }

    public static String stringResourceFormatted(int id, Object[] args, Composer composer) {
        return composer.context.getString(id, args);
    }
}

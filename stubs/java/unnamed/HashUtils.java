package unnamed;

/** Stand-in: Compose helpers: a keyed stringResource group, Kotlin's string concatenation, the composite-key setter. */
public final class HashUtils {
    public static String getStringResource(Composer composer, int key, int id, Composer composer1, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.endGroup(node);
        return text;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Object setter, Composer composer1) {
    }
}

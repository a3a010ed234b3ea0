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

    /** A data class's hash step: (hash + the long's hash) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static void setKeyHash(int hash, Composer composer, int key, NodeSetter setter) {
    }

    public static void applyKeyHash(int hash, Composer composer, int key, NodeSetter setter) {
    }
}

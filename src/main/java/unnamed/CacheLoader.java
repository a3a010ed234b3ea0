/*
 * Reads the entry stored under key from the given EntrySource and returns it unchanged.
 */
package unnamed;

public final class CacheLoader {
    private CacheLoader() {
    }

    public static Object load(EntrySource source, String key) {
        return source.getEntry(key);
    }
}

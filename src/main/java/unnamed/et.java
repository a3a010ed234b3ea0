package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin's collectionSizeOrDefault under its minified name. */
public final class et {
    private et() {
    }

    public static int Z(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's collection functions: o0 lastOrNull, u0 take. */
public final class dt {
    private dt() {
    }

    public static Object o0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List u0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}

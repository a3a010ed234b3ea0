package unnamed;

import java.util.WeakHashMap;

/** Stand-in: androidx.core's ResourcesCompat ColorStateList cache. */
public final class ColorStateCache {
    public static final Object lock = new Object();
    public static final WeakHashMap cache = new WeakHashMap();
    public static final ThreadLocal typedValueCache = new ThreadLocal();
}

// Joins the name to Kotlin's empty map (e).
package unnamed;

public final class ya0 {
    public static final java.util.Map e = kotlin.collections.MapsKt.emptyMap();
}

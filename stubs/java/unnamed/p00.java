// Joins the name to Kotlin's COROUTINE_SUSPENDED marker.
package unnamed;

public final class p00 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

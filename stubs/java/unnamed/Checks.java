// Joins the name to Kotlin's Intrinsics checks.
package unnamed;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public Checks() {
    }

    /** As a Compose Arrangement/Alignment lambda object (only constructed). */
    public Checks(byte kind) {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

package unnamed;

/** Kotlin's Intrinsics checks under another name: Checks. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Checks.areEqual(a, b);
    }
}

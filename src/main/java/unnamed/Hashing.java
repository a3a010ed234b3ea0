package unnamed;

/** The steps of a Kotlin data class's hashCode: (hash + hash of value) * multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int addLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}

package unnamed;

/** The step of a Kotlin data class's hashCode for a Boolean: (hash + hash of value) * multiplier. */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}

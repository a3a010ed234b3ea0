package unnamed;

/** Two values, as kotlin.Pair with its fields readable: a DNS question's name and type. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

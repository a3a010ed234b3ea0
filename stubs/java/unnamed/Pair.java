package unnamed;

import java.util.Objects;

/** Stand-in: kotlin.Pair with its fields readable (first, second). */
public final class Pair implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pair && Objects.equals(((Pair) o).first, first) && Objects.equals(((Pair) o).second, second);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 961 more than kotlin.Pair's 31·first+second, e.g. hashes 1 and 2 give
        // 994, not 33.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

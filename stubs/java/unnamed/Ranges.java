// Stand-in for Kotlin's until.
package unnamed;

public final class Ranges {
    public static IntSpan span(int start, int end) {
        return new IntSpan(start, end);
    }
}

// Stand-in for Kotlin's IntRange built by until: start inclusive, end exclusive.
package unnamed;

public final class IntSpan {
    public final int start, end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntSpan && ((IntSpan) o).start == start && ((IntSpan) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }
}

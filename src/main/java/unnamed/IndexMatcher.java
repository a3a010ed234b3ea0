/*
 * Finds the span containing a fixed offset. With offset 5, span [3,8) records 3 and 8 and returns
 * false, span [0,4) returns true and span [6,9) returns false.
 */
package unnamed;

public final class IndexMatcher implements MatchCallback {
    public final int index;
    /**
     * Both bounds stay -1 until a span containing the offset is seen.
     */
    public int matchEnd = -1;
    public int matchStart = -1;

    public IndexMatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final boolean tryMatch(CharSequence text, int start, int end, MatchData data) {
        int offset = this.index;
        // Records the span that covers the offset
        if (start <= offset && offset < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= offset;
    }
}

/*
 * Exposes an observable span around a starting index, with the index rounded down to a multiple of
 * 30.
 */
package unnamed;

public final class IndexRangeState implements ValueState {
    public final ObservableValue range;
    public int index;

    public IndexRangeState(int index) {
        // For index 75 the base is 60, so this builds span(0, 190), with the start clamped at 0.
        IntSpan span = Ranges.span(Math.max(index / 30 * 30 - 100, 0), index / 30 * 30 + 130);
        this.range = new ObservableValue(span, StatePolicy.STRUCTURAL);
        this.index = index;
    }

    public Object getValue() {
        return (IntSpan)this.range.getValue();
    }
}

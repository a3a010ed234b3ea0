// Stand-in for Compose's Ruler: a line whose value a layout sets and its children read.
package unnamed;

public class AlignmentRuler {
    /** Computes the value itself (from a scope and a default) instead of asking the parents. */
    public TwoArgFunction calculation;

    /** A value set at source, seen from target; both are offsets from the root. */
    public float transform(float value, float source, float target) {
        return value + source - target;
    }
}

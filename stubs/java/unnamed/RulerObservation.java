// Stand-in for Compose's record of a placeable whose rulers lambda is observed for one ruler.
package unnamed;

public final class RulerObservation {
    public RulerValueTable state;
    public final LookaheadPlaceable placeable;
    public final AlignmentRuler ruler;

    public RulerObservation(RulerValueTable state, LookaheadPlaceable placeable, AlignmentRuler ruler) {
        this.state = state;
        this.placeable = placeable;
        this.ruler = ruler;
    }
}

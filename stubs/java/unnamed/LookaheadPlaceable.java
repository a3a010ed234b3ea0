// Stand-in for Compose's LookaheadCapablePlaceable as far as rulers go: its place in the tree, its
// rulers' values and lambda, and the nodes that read each ruler.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LookaheadPlaceable {
    /** Refreshes an observation's state after a change the rulers lambda read. */
    public static final OneArgFunction rulerChangeCallback = observation -> {
        RulerObservation changed = (RulerObservation) observation;
        changed.state = changed.placeable.getRulerSnapshot();
        return Unit.INSTANCE;
    };

    public LookaheadPlaceable parent;
    public LayoutNodeBase layoutNode;
    /** Offset from the parent, on the rulers' axis. */
    public float position;
    public int width;
    public float density = 1f;
    public float fontScale = 1f;
    public LayoutDirectionKind layoutDirection = LayoutDirection.Ltr;
    public boolean placingForAlignment;
    public RulerValueTable rulerValues;
    public TwoArgFunction rulersLambda;
    public OneArgFunction rulerFilter;
    public ObjectHashMap rulerReaders;
    public final Map<AlignmentRuler, Set<LayoutNodeBase>> readingNodes = new HashMap<>();

    public void addRulerReader(LayoutNodeBase node, AlignmentRuler ruler) {
        readingNodes.computeIfAbsent(ruler, r -> new HashSet<>()).add(node);
    }

    /** The offset from the root. */
    public float getCoordinates() {
        return parent == null ? position : position + parent.getCoordinates();
    }

    public LayoutNodeBase getLayoutNode() {
        return layoutNode;
    }

    public LookaheadPlaceable getParent() {
        return parent;
    }

    public RulerValueTable getRulerSnapshot() {
        return rulerValues;
    }

    public float getDensity2() {
        return density;
    }

    public LayoutDirectionKind getLayoutDirection() {
        return layoutDirection;
    }

    public int measuredWidth() {
        return width;
    }

    public float getFontScale() {
        return fontScale;
    }
}

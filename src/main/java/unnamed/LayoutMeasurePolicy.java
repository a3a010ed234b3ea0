/*
 * Measure policy that sets a node's parent layout direction on every measure pass and then reports
 * a zero-size layout. The measurables and constraints passed to measure are not read.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final LayoutDirection layoutDirection;
    public final LayoutDirectionTarget layoutNode;

    public LayoutMeasurePolicy(LayoutDirectionTarget layoutNode, LayoutDirection layoutDirection) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult measure(MeasureLayoutScope measureScope, List list, long j) {
        LayoutDirectionTarget node = layoutNode;
        // Runs on every measure pass, before the layout result is built.
        node.setParentLayoutDirection(layoutDirection);
        PlacementLambda block = new PlacementLambda((byte) 13);
        // Returns a 0 by 0 layout with no alignment lines.
        return measureScope.layout(0, 0, MapsKt.emptyMap(), block);
    }
}

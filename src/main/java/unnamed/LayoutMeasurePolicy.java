package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class LayoutMeasurePolicy implements r51 {
    public final fw0 layoutDirection;
    public final pm1 layoutNode;

    public LayoutMeasurePolicy(pm1 layoutNode, fw0 layoutDirection) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    /**
     * Children and constraints are ignored. Each measure pass pushes the stored direction to the
     * node before the scope's result is returned.
     */
    @Override
    public final s51 c(t51 measureScope, List list, long j) {
        pm1 node = layoutNode;
        node.setParentLayoutDirection(layoutDirection);
        w0 block = new w0((byte) 13);
        return measureScope.h0(0, 0, MapsKt.emptyMap(), block);
    }
}

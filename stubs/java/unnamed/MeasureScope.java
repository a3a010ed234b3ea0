// Stand-in for Compose's SubcomposeMeasureScope: layout results and subcomposed slots.
package unnamed;

import java.util.List;
import java.util.Map;

public interface MeasureScope extends DensityScope {
    List subcompose(ContentLambda content, Object slotId);

    LayoutDirection getLayoutDirection();

    boolean isLookahead();

    MeasureResult layout(int width, int height, Map alignmentLines, Callback rulers, Callback placement);

    MeasureResult layoutWithoutAlignment(int width, int height, Map alignmentLines, Callback placement);
}

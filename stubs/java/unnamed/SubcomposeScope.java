// Stand-in for the measure scope of Compose's LayoutNodeSubcompositionsState.
package unnamed;

import java.util.Map;

public class SubcomposeScope implements DensityScope {
    public float density = 1f;
    public float fontScale = 1f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public boolean lookahead;
    /** Where the results' placement runs. */
    public final LayoutInfo layoutInfo = new LayoutInfo();

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public boolean isLookahead() {
        return lookahead;
    }

    /**
     * Width and height are not range-checked here, while Compose's layout throws for an
     * out-of-range size.
     */
    public MeasureResult layout(int width, int height, Map alignmentLines, Callback rulers, Callback placement) {
        return new MeasureResultImpl(width, height, alignmentLines, rulers, placement, layoutInfo);
    }
}

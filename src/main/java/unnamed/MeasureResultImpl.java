/*
 * Measurement result holding a width, a height, an attribute map and a measure policy callback.
 * Applying it runs the fifth constructor argument against the layout's delegate.
 */
package unnamed;

import java.util.Map;

public final class MeasureResultImpl implements MeasureResult {
    public final int width;
    public final int height;
    public final Map attributes;
    public final ValueCallback measurePolicy;
    public final ValueCallback scope;
    public final LayoutInfo layoutInfo;

    public MeasureResultImpl(int i, int i2, Map map, ValueCallback itemPlacement, ValueCallback remeasure, LayoutInfo layoutInfo) {
        this.width = i;
        this.height = i2;
        this.attributes = map;
        this.measurePolicy = itemPlacement;
        this.scope = remeasure;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final void apply() {
        // The delegate is read from layoutInfo when apply runs, not at construction, so apply uses
        // whatever delegate is current at that moment.
        MeasureDelegate delegate = this.layoutInfo.delegate;
        this.scope.invoke(delegate);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ValueCallback getMeasurePolicy() {
        return this.measurePolicy;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}

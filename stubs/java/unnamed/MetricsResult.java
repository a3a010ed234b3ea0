// Stand-in for AndroidX window's WindowMetrics: the window's bounds.
package unnamed;

import android.graphics.Rect;

public final class MetricsResult {
    public final Rect bounds;

    public MetricsResult(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return bounds;
    }
}

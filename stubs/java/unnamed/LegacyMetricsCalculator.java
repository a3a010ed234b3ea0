// Stand-in for AndroidX window's WindowMetricsCalculator below API 30: the display's size.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class LegacyMetricsCalculator extends Api34MetricsCalculator {
    public static final LegacyMetricsCalculator INSTANCE = new LegacyMetricsCalculator();

    @Override
    public MetricsResult compute(Context context, int mode) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new MetricsResult(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}

// Stand-in for AndroidX window's WindowMetricsCalculator on API 30 and up: the window manager's metrics.
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public class Api34MetricsCalculator {
    public static final Api34MetricsCalculator INSTANCE = new Api34MetricsCalculator();

    public MetricsResult compute(Context context, int mode) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return new MetricsResult(wm.getCurrentWindowMetrics().getBounds());
    }
}

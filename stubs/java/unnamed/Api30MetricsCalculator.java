// Stand-in for AndroidX window's WindowMetricsCalculator on API 30 to 33.
package unnamed;

public final class Api30MetricsCalculator extends Api34MetricsCalculator {
    public static final Api30MetricsCalculator INSTANCE = new Api30MetricsCalculator();
}

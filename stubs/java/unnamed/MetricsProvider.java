// Stand-in for AndroidX window's WindowMetricsCalculator entry point.
package unnamed;

public final class MetricsProvider {
    public static final MetricsProvider INSTANCE = new MetricsProvider();
}

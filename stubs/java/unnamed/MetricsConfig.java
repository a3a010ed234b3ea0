// Stand-in for AndroidX window's current calculator settings.
package unnamed;

public final class MetricsConfig {
    public static final MetricsSettings settings = new MetricsSettings();
}

// Stand-in for AndroidX window's calculator settings.
package unnamed;

public final class MetricsSettings {
    public int mode;
}

// Stand-in for Compose's MeasurePolicy.
package unnamed;

public interface MeasurePolicy {
    MeasureResult measure(MeasureLayoutScope scope, java.util.List measurables, long constraints);
}

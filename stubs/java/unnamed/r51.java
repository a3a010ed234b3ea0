// Stand-in for Compose's MeasurePolicy under its minified name; c is measure.
package unnamed;

public interface r51 {
    s51 c(t51 scope, java.util.List measurables, long constraints);
}

// Stand-in for Compose's MeasureResult under its minified name.
package unnamed;

public interface s51 {
}

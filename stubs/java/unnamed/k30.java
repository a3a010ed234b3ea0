// Stand-in for Compose's Density under its minified name (DensityScope extends it).
package unnamed;

public interface k30 {
}

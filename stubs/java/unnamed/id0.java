// Stand-in for Compose's FiniteAnimationSpec.
package unnamed;

public interface id0 {
}

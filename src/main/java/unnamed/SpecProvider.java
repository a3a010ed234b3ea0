/*
 * Supplies an animation spec on request.
 */
package unnamed;

public interface SpecProvider {
    AnimationSpec getSpec();
}

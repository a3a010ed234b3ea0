// Stand-in for a Compose animation type that AnimationSteps.step takes.
package unnamed;

public interface StepTarget {
}

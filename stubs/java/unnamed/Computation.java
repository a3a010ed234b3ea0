// Stand-in for a Compose computation that ActionTask kind 26 evaluates.
package unnamed;

public interface Computation {
    Object evaluate();
}

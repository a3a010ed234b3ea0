// Stand-in for a library value source that ActionTask kind 2 computes.
package unnamed;

public interface ValueSource {
    Object compute();
}

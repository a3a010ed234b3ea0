// Stand-in for a Compose scope that ActionTask kind 13 invalidates.
package unnamed;

public interface Invalidatable {
    void invalidate();
}

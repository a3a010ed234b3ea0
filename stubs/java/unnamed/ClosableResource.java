// Stand-in for a resource that ActionTask kind 11 closes.
package unnamed;

public interface ClosableResource {
    void close();
}

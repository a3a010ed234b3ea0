// Stand-in for a Compose layout tree child.
package unnamed;

public interface Node {
}

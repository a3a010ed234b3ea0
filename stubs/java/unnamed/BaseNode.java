// Stand-in for the base class of TimedNode.
package unnamed;

public abstract class BaseNode {
}

// Stand-in for kotlinx.coroutines' handle holder interface.
package unnamed;

public interface HandleOwner {
}

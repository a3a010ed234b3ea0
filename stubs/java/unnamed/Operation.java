// Stand-in for a Compose runtime operation.
package unnamed;

public interface Operation extends Runnable {
}

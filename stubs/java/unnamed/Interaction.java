// Stand-in for Compose's Interaction (press, focus, hover, drag events).
package unnamed;

public interface Interaction {
}

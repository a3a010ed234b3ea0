// Stand-in for Compose's animation Transition: its current state.
package unnamed;

public class Transition {
    public Object currentState;
}

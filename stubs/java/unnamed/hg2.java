// Stand-in for Compose's animation Transition: its current state.
package unnamed;

public class hg2 {
    public Object a;
}

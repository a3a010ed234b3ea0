// Stand-in for Compose's ExitTransition: its TransitionData.
package unnamed;

public class ExitTransition {
    public final EnterTransition.Data data = new EnterTransition.Data();
}

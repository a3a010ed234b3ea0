// Stand-in for Compose's ExitTransition: its TransitionData.
package unnamed;

public class tc0 {
    public final dc0.Data a = new dc0.Data();
}

// Stand-in for Compose's DelegatingNode with a pointer input handler.
package unnamed;

import java.util.ArrayList;

public class HandlerNode extends ModifierNode {
    public TwoArgFunction handler;
    public final ArrayList<ModifierNode> delegates = new ArrayList<>();

    public void delegate(ModifierNode node) {
        delegates.add(node);
    }
}

// Stand-in for Compose's LayoutNode internals: its owner and layout delegate.
package unnamed;

import java.util.List;

public class LayoutNodeBase {
    public NodeOwner owner;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    /** Compose's LayoutNodeLayoutDelegate: its measure pass. */
    public static final class LayoutDelegate {
        public final MeasurePass measurePassDelegate = new MeasurePass();
    }

    /** Compose's MeasurePassDelegate: the measured width and the children's delegates. */
    public static final class MeasurePass {
        public int width;
        public final VectorList childDelegates = new VectorList(new ObjectVector());

        public List getChildDelegates() {
            return childDelegates;
        }
    }
}

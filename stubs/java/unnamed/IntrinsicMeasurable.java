// Stand-in for Compose's IntrinsicMeasurable, with the layout-node reads a subcompose makes.
package unnamed;

import java.util.List;

public interface IntrinsicMeasurable {
    int maxIntrinsicWidth(int height);

    List getChildren();

    List getChildMeasurables();

    boolean isAttached();
}

// Stand-in for AndroidX core's AccessibilityNodeProviderCompat.
package unnamed;

import android.os.Bundle;

/**
 * All abstract; androidx's class gives defaults.
 */
public interface NodeHost {
    void addExtraData(int virtualViewId, NodeInfoHolder info, String key, Bundle arguments);

    NodeInfoHolder createNodeInfo(int virtualViewId);

    NodeInfoHolder findFocus(int focus);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}

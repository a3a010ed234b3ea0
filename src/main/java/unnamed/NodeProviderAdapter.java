/*
 * Bridges platform accessibility node requests to a NodeHost. It wraps incoming
 * AccessibilityNodeInfo objects in NodeInfoHolder and unwraps the holders the host returns; a null
 * holder becomes a null node.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeHost host;

    public NodeProviderAdapter(NodeHost nodeHost) {
        this.host = nodeHost;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // Wraps the platform's info in a new NodeInfoHolder before handing it to the host along
        // with the requested key and arguments.
        NodeInfoHolder holder = new NodeInfoHolder(accessibilityNodeInfo);
        this.host.addExtraData(i, holder, str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoHolder holder = this.host.createNodeInfo(i);
        if (holder == null) {
            return null;
        }
        return holder.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoHolder holder = this.host.findFocus(i);
        if (holder == null) {
            return null;
        }
        return holder.info;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // Virtual view ids, action ids and arguments pass through unchanged, and the host's result
        // is returned as is.
        return this.host.performAction(i, i2, bundle);
    }
}

/*
 * Accessibility delegate that places the host in the screen reader's traversal order using the two
 * views held by a DelayedViewUpdater. It also reports code 3 to a listener when accessibility
 * focus is cleared within the host.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DelayedViewUpdater traversalOrder;
    public final TraversalEventListener eventListener;

    public TraversalAccessibilityDelegate(DelayedViewUpdater traversalOrder, TraversalEventListener eventListener) {
        this.traversalOrder = traversalOrder;
        this.eventListener = eventListener;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
         AccessibilityNodeInfo nodeInfo = info.unwrap();
         // Running the default setup first lets the traversal links set afterwards stand on the
         // node.
         super.onInitializeAccessibilityNodeInfo(host, info);
         DelayedViewUpdater traversalOrder = this.traversalOrder;
         // The views are read on each call, so changes to the updater's views apply the next time
         // the node is built.
         View beforeView = traversalOrder.secondaryView;
         nodeInfo.setTraversalBefore(beforeView);
         View afterView = traversalOrder.primaryView;
         nodeInfo.setTraversalAfter(afterView);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // 65536 is AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
        if (event.getEventType() == 65536) {
            // The event is still passed to super, so normal dispatch continues after the listener
            // runs.
            eventListener.onEvent(3);
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }

}

package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ExploreByTouchHelper under the short names that ChipSpanExploreHelper overrides: o finds the
 * virtual view at a point, p lists the visible virtual views, u performs an action on one, w and v
 * fill the node of a virtual view and of the host, x hears keyboard focus changes. Nodes are handed
 * on as k7 over the same platform node.
 */
public abstract class md6 extends ExploreByTouchHelper {

    public md6(View host) {
        super(host);
    }

    public abstract int o(float x, float y);

    public abstract void p(ArrayList<Integer> virtualViewIds);

    public abstract boolean u(int virtualViewId, int action, Bundle arguments);

    public abstract void w(int virtualViewId, k7 node);

    public void v(k7 node) {
    }

    public void x(int virtualViewId, boolean hasFocus) {
    }

    @Override
    protected final int getVirtualViewAt(float x, float y) {
        return o(x, y);
    }

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList<Integer> ids = new ArrayList<>();
        p(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return u(virtualViewId, action, arguments);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        w(virtualViewId, new k7(node.unwrap()));
    }

    @Override
    protected final void onPopulateNodeForHost(AccessibilityNodeInfoCompat node) {
        v(new k7(node.unwrap()));
    }

    @Override
    protected final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
        x(virtualViewId, hasFocus);
    }
}

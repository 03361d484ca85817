/*
 * Forwards each global layout pass to the page host's callback holder through notifyLayout, and
 * does nothing while pageHost or its holder is null.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public LayoutHostState pageHost;

    @Override
    public final void onGlobalLayout() {
        LayoutHostState layoutHostState = this.pageHost;
        if (layoutHostState != null) {
            LayoutCallbackHolder callbackHolder = layoutHostState.callbackHolder;
            if (callbackHolder != null) {
                callbackHolder.notifyLayout();
            }
        }
    }
}

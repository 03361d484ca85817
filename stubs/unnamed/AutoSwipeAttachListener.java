// Stand-in for the ads SDK's multi-banner auto swipe (starts and stops paging with the pager's window); no auto swipe here.
package unnamed;

import android.view.View;

public class AutoSwipeAttachListener implements View.OnAttachStateChangeListener {
    public final Object binder;
    public final long intervalMs;

    public AutoSwipeAttachListener(Object binder, long intervalMs) {
        this.binder = binder;
        this.intervalMs = intervalMs;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

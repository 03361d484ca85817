/*
 * Watches a popup's anchor view and calls onPositionChanged whenever the anchor's window location
 * or size differs from the last values reported. The constructor registers a layout-change
 * listener and a pre-draw listener built around this tracker, posts a PopupCloseTask to run after
 * one second, and takes a first reading. close() removes all three and sets dismissed, after which
 * updatePosition does nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupPositionTracker implements Disposable2 {
    public final View anchorView;
    public final AnchorParams anchorParams;
    public final int[] location;
    public final PopupWindow popup;
    public final Handler handler;
    public final PositionCallback onPositionChanged;
    public final LayoutChangeHandler layoutChangeListener;
    public final PreDrawHandler preDrawListener;
    public final PopupCloseTask updateRunnable;
    public final ViewTreeObserver observer;
    public boolean dismissed;

    public int lastX;

    public int lastY;

    public int lastWidth;

    public int lastHeight;

    public PopupPositionTracker(AnchorParams anchorParams, PopupWindow popup, Handler handler, PositionCallback onPositionChanged) {
        this.anchorParams = anchorParams;
        this.popup = popup;
        this.handler = handler;
        this.onPositionChanged = onPositionChanged;
        this.anchorView = anchorParams.view;
        this.location = new int[2];
        // Sentinel starting values: a width of -1 never matches a real width, so the first update
        // while the popup is showing always reports.
        this.lastX = Integer.MIN_VALUE;
        this.lastY = Integer.MIN_VALUE;
        this.lastWidth = -1;
        this.lastHeight = -1;
        this.layoutChangeListener = new LayoutChangeHandler(this, (byte) 4);
        TrackerAction updateAction = new TrackerAction(this, (byte) 3);
        PreDrawHandler preDrawListener = new PreDrawHandler(new ActionAdapter(updateAction, (byte) 1), HandlerMode.DEFAULT);
        this.preDrawListener = preDrawListener;
        ViewTreeObserver viewTreeObserver = this.anchorView.getViewTreeObserver();
        this.observer = viewTreeObserver;
        this.updateRunnable = new PopupCloseTask(this);
        this.anchorView.addOnLayoutChangeListener(this.layoutChangeListener);
        // Adding a listener to a dead ViewTreeObserver throws IllegalStateException, hence the
        // check.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
        }
        handler.postDelayed(this.updateRunnable, 1000L);
        updatePosition();
    }

    public final void updatePosition() {
        // Nothing is measured while hidden, dismissed or not showing, so the last values stay
        // those of the previous report.
        if (this.dismissed || this.anchorParams.hidden || !this.popup.isShowing()) {
            return;
        }
        View anchorView = this.anchorView;
        int[] location = this.location;
        anchorView.getLocationInWindow(location);
        int width = anchorView.getWidth();
        int height = anchorView.getHeight();
        int i = location[0];
        // Reports only on a change in any of the four values: moving from (10, 20) to (10, 30) at
        // the same size fires once, and a repeat reading fires nothing.
        if (i == this.lastX && location[1] == this.lastY && width == this.lastWidth && height == this.lastHeight) {
            return;
        }
        this.lastX = i;
        this.lastY = location[1];
        this.lastWidth = width;
        this.lastHeight = height;
        this.onPositionChanged.invoke();
    }

    @Override // unnamed.Disposable2
    public final void close() {
        // Repeated calls are ignored, so listeners are removed only once.
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        this.anchorView.removeOnLayoutChangeListener(this.layoutChangeListener);
        ViewTreeObserver viewTreeObserver = this.observer;
        if (!viewTreeObserver.isAlive()) {
            viewTreeObserver = this.anchorView.getViewTreeObserver();
        }
        // Uses the observer captured at construction, or the anchor's current one if that has died,
        // and removes only if it is still alive, because a dead one throws.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
        }
        // Drops the pending task if it has not yet run.
        this.handler.removeCallbacks(this.updateRunnable);
    }
}

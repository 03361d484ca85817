package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps for a zoomable view: a double tap toggles the zoom and a confirmed single tap is passed to
 * the view's listener. Both go through the view's bound tap actions.
 */
public final class ZoomGestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final ZoomTapAction onDoubleTap;
    public final ZoomTapAction onSingleTap;

    public ZoomGestureCallback(ZoomableView view) {
        this.onDoubleTap = new ZoomTapAction(1, view, ZoomableView.class, "onDoubleTap", "onDoubleTap(Landroid/view/MotionEvent;)V", 0, (byte) 7);
        this.onSingleTap = new ZoomTapAction(1, view, ZoomableView.class, "onSingleTap", "onSingleTap(Landroid/view/MotionEvent;)V", 0, (byte) 8);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // The detector only reports taps of a gesture whose down event was accepted.
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        this.onDoubleTap.invoke(e);
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        this.onSingleTap.invoke(e);
        return true;
    }
}

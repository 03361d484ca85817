package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports a single tap as soon as the finger lifts, so the detector's caller can turn it into a
 * click. Every other gesture is left unhandled.
 */
public final class TapConfirmListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}

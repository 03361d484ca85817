/*
 * Turns gesture detector callbacks into two optional actions, a tap and a double tap. When a
 * double-tap action is set, a single tap waits for confirmation so a double tap doesn't also fire
 * the tap; without one, the tap fires on finger up with no delay.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final boolean suppressDown;
    public Function0 tapAction;
    public Function0 doubleTapAction;

    public TapGestureListener(boolean suppressDown) {
        this.suppressDown = suppressDown;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Function0 action = this.doubleTapAction;
        if (action == null) {
            return false;
        }
        action.invoke();
        return true;
    }

    /**
     * Claims the down event only when suppressDown is false and at least one action is set; the
     * detector reports this value as whether the touch was handled.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        return !this.suppressDown && (this.doubleTapAction != null || this.tapAction != null);
    }

    // With a double-tap action set, a single tap is only reported once confirmed
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.doubleTapAction != null) {
            Function0 action = this.tapAction;
            if (action != null) {
                action.invoke();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (this.doubleTapAction == null) {
            Function0 action1 = this.tapAction;
            if (action1 != null) {
                action1.invoke();
                return true;
            }
        }
        return false;
    }
}

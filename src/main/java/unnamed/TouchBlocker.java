package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so touches on the view do not reach the views behind it.
 */
public final class TouchBlocker implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

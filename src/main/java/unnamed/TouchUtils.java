package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch hit tests in screen coordinates.
 */
public final class TouchUtils {
    private TouchUtils() {
    }

    /**
     * Whether the event's screen position falls on the view's bounds as laid out on screen.
     */
    public static boolean isTouchInside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth() && y >= location[1] && y < location[1] + view.getHeight();
    }
}

package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hit tests in screen coordinates: whether a raw touch point or a touch event falls inside a
 * view's bounds on screen.
 */
public final class TouchHits {
    private TouchHits() {
    }

    public static boolean containsPoint(PointF rawPoint, View view) {
        return screenBounds(view).contains((int) rawPoint.x, (int) rawPoint.y);
    }

    public static boolean containsEvent(View view, MotionEvent event) {
        return screenBounds(view).contains((int) event.getRawX(), (int) event.getRawY());
    }

    private static Rect screenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}

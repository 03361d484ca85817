package unnamed;

import android.view.MotionEvent;

/**
 * Finds the tap target under a touch event, or gives null.
 */
public interface TapTargetFinder {
    MultiRoleHelper findTarget(MotionEvent event);
}

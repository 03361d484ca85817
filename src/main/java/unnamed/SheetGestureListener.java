package unnamed;

import android.view.GestureDetector;

/**
 * The gesture listener of a BottomSheetStateScheduler of the gesture kind (kind 1); it keeps the
 * scheduler. Nothing in the app builds that kind, so no gesture is handled here.
 */
public final class SheetGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BottomSheetStateScheduler scheduler;

    public SheetGestureListener(BottomSheetStateScheduler scheduler) {
        this.scheduler = scheduler;
    }
}

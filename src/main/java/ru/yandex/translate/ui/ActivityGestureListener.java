/*
 * Turns a fling into a right-swipe notification for its listener and reports every other fling as
 * unhandled.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;

public final class ActivityGestureListener extends GestureDetector.SimpleOnGestureListener {

    final GestureEventListener mEventListener;

    final int swipeThreshold;
    final int swipeVelocityThreshold;

    public ActivityGestureListener(@NonNull Context context, GestureEventListener eventListener) {
        mEventListener = eventListener;
        swipeThreshold = CommonUtils.dpToPx(80, context);
        swipeVelocityThreshold = CommonUtils.dpToPx(80, context);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        Log.e("FLING EVENT");
        // Any exception from reading the events or from the listener is printed, and the fling is
        // then reported as unhandled.
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // Horizontal movement must dominate. For example, dx=300 and dy=50 passes this test,
            // and the swipe then also needs more than 80dp of distance, more than 80dp-in-pixels
            // per second of horizontal velocity, and a positive dx.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > swipeThreshold && Math.abs(velocityX) > swipeVelocityThreshold) {
                    if (diffX > 0) {
                        Log.d("Swipe right: " + e1.toString() + e2.toString());
                        mEventListener.onActivitySwipeRight();
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface GestureEventListener {
        void onActivitySwipeRight();
    }

}

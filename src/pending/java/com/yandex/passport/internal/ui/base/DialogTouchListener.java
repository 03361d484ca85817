/*
 * Sends touches on the autologin content to the activity's GestureDetector. When the detector
 * handles an event that is also ACTION_UP, it performs a click and calls onMessage(null).
 */
package com.yandex.passport.internal.ui.base;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DialogTouchListener implements View.OnTouchListener {

    public final BaseAutologinActivity activity;

    public DialogTouchListener(BaseAutologinActivity baseAutologinActivity) {
        activity = baseAutologinActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final BaseAutologinActivity baseAutologinActivity = activity;
        GestureDetector dialogGestureDetector = baseAutologinActivity.gestureDetector;

        if (dialogGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
            baseAutologinActivity.onMessage(null);
        }

        // Returning true consumes every touch, so the view's own onTouchEvent never runs.
        return true;
    }
}
